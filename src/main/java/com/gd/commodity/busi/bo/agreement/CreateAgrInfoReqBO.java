/*
 * All the input needed to create an agreement: the agreement row's fields, which
 * CreateAgrInfoServiceImpl copies by name, plus the attachments and scopes to store with it.
 */
package com.gd.commodity.busi.bo.agreement;

import com.gd.commodity.busi.vo.agreement.CreateAgrAttachReqVO;
import com.gd.commodity.busi.vo.agreement.CreateAgrScopesReqVO;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class CreateAgrInfoReqBO {
    /**
     * Attachment and scope rows are stored under this id and supplierId exactly as given, so both
     * must be set before the insert.
     */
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
    /**
     * For-each needs a list here and below; a null list throws NullPointerException, while an
     * empty list adds no rows.
     */
    private List<CreateAgrAttachReqVO> agrAttachs;
    private List<CreateAgrScopesReqVO> scopes;
}
