// Stand-in for the outside user centre's user lookup request.
package com.elreno.user.userInfo.busi.bo;

import lombok.Data;

@Data
public class SelectUserInfoByUserIdAndCompIdReqBO {
	private Long userId;
}
