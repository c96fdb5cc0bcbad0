/*
 * Deletes one agreement, identified by its agreement id and supplier id together.
 */
package com.gd.commodity.busi;

import com.ohaotian.plugin.base.bo.RspBusiBaseBO;

public interface DelSupplierAgreementByIdService {

    RspBusiBaseBO delSupplierAgreement(Long agrId, Long supplierId);
}
