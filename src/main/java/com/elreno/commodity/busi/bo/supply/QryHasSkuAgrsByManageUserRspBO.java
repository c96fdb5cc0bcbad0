/*
 * One row of the paged agreement list: the SupplierAgreement fields plus supplySkuNum.
 */
package com.elreno.commodity.busi.bo.supply;

import java.util.Date;

import lombok.Data;

@Data
public class QryHasSkuAgrsByManageUserRspBO {
	private Long agreementId;
	private String agreementName;
	private Byte agreementType;
	private String entAgreementCode;
	private String plaAgreementCode;
	private Long supplierId;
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
	/**
	 * Number of sku_price rows for the agreement, so agreement 1 with two price rows gives 2.
	 */
	private Long supplySkuNum;
}
