/*
 * A SKU's stored unit conversion settings: the fields SkuConversionReqBO returns, without the SKU
 * id.
 */
package com.elreno.commodity.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ExtSkuConversion {
	private Long conversionId;
	private String saleunit;
	private Integer isShowSpec;
	private String settleunit;
	private BigDecimal settlerate;
	private String group;
	private Integer warenum;
	private Long supplierId;
	private Integer type;
}
