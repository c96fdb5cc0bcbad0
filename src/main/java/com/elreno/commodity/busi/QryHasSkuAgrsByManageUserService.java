/*
 * Pages through the supplier agreements that a user may see and that have SKU price rows, giving
 * each agreement's SKU count.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.supply.QryHasSkuAgrsByManageUserReqBO;
import com.elreno.commodity.busi.bo.supply.QryHasSkuAgrsByManageUserRspBO;
import com.ohaotian.plugin.base.bo.RspPageBO;

public interface QryHasSkuAgrsByManageUserService {

	RspPageBO<QryHasSkuAgrsByManageUserRspBO> qryHasSkuAgrsByManageUser(QryHasSkuAgrsByManageUserReqBO qryHasSkuAgrsByManageUserReqBO);
}
