// Stand-in for the outside user centre's user lookup reply.
package com.elreno.user.userInfo.busi.bo;

import com.ohaotian.plugin.base.bo.RspBusiBaseBO;

public class SelectUserInfoByUserIdAndCompIdRspBO extends RspBusiBaseBO {
}
