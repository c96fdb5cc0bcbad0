/*
 * Creates an agreement together with its attachments and scopes.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.CreateAgrInfoReqBO;

public interface CreateAgrInfoService {

    void insertAgrInfo(CreateAgrInfoReqBO createAgrInfoReqBO);
}
