/*
 * Writes the agreement row first, then one attachment row per attachment, then one scope row per
 * scope. The agreement row is built by copying the request's same-named properties onto a
 * SupplierAgreement. The attachment and scope lists have no counterpart on that class, so the copy
 * skips them. Each child insert takes its ids from the request, not from the agreement insert.
 */
package com.gd.commodity.busi.impl;

import com.gd.commodity.busi.CreateAgrInfoService;
import com.gd.commodity.busi.bo.agreement.CreateAgrInfoReqBO;
import com.gd.commodity.busi.vo.agreement.CreateAgrAttachReqVO;
import com.gd.commodity.busi.vo.agreement.CreateAgrScopesReqVO;
import com.gd.commodity.dao.AgreementScopeMapper;
import com.gd.commodity.dao.SupplierAgreementAttachMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.po.SupplierAgreement;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Inserts an agreement with the request's values, and its attachments and scopes under the
 * request's agreement id and supplier id.
 */
public class CreateAgrInfoServiceImpl implements CreateAgrInfoService {

    @Autowired
    private SupplierAgreementMapper supplierAgreementMapper;

    @Autowired
    private SupplierAgreementAttachMapper supplierAgreementAttachMapper;

    @Autowired
    private AgreementScopeMapper agreementScopeMapper;

    @Override
    public void insertAgrInfo(CreateAgrInfoReqBO createAgrInfoReqBO) {
        SupplierAgreement supplierAgreement = new SupplierAgreement();
        // Each of the 21 row fields has a same-named property on the request, so all of them are
        // copied. A null property is copied as null.
        BeanUtils.copyProperties(createAgrInfoReqBO, supplierAgreement);
        supplierAgreementMapper.insert(supplierAgreement);
        // Runs only after the agreement row exists, so the attachment rows follow their agreement.
        for (CreateAgrAttachReqVO agrAttach : createAgrInfoReqBO.getAgrAttachs()) {
            supplierAgreementAttachMapper.insert(createAgrInfoReqBO.getAgreementId(), createAgrInfoReqBO.getSupplierId(), agrAttach);
        }
        for (CreateAgrScopesReqVO scope : createAgrInfoReqBO.getScopes()) {
            agreementScopeMapper.insert(createAgrInfoReqBO.getAgreementId(), createAgrInfoReqBO.getSupplierId(), scope);
        }
    }
}
