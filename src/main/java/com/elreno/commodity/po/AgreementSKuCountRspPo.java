/*
 * Number of SKU price rows for one agreement.
 */
package com.elreno.commodity.po;

import lombok.Data;

@Data
public class AgreementSKuCountRspPo {
	private Long agreementId;
	private Long supplySkuNum;
}
