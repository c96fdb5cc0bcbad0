/*
 * Turns an agreement into a draft agreement of its unit account and reports success and a message.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.ModityAgrInfoRspBO;

public interface ModityAgStatusByagrIdService {

    ModityAgrInfoRspBO updateAgrStatusInfo(ModityAgrInfoRspBO modityAgrInfoRspBO);
}
