/*
 * Full supplier agreement row, keyed by agreementId together with supplierId. CreateAgrInfoReqBO
 * has these same fields, so creating an agreement copies every one of them by name.
 */
package com.gd.commodity.po;

import java.util.Date;

import lombok.Data;

@Data
public class SupplierAgreement {
    private Long agreementId;
    private Long supplierId;
    private String supplierName;
    private String agreementName;
    private Byte agreementType;
    private String entAgreementCode;
    private String plaAgreementCode;
    private Long producerId;
    private String producerName;
    private Byte isDispatch;
    private Date signTime;
    private Long vendorId;
    private String vendorName;
    private Byte agrLocation;
    private Long unitAccountId;
    private String unitAccountName;
    private Long vendorDepartmentId;
    private String vendorDepartmentName;
    private Byte assignStatus;
    private Byte agreementStatus;
    private Byte agreementSrc;
}
