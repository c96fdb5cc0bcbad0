/*
 * A SKU's unit conversion settings as returned to callers: the stored ExtSkuConversion fields plus
 * the SKU id.
 */
package com.elreno.commodity.busi.bo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SkuConversionReqBO {
	private Long skuId;
	private String saleunit;
	private Integer isShowSpec;
	private String settleunit;
	private BigDecimal settlerate;
	private Long conversionId;
	private String group;
	private Integer warenum;
	private Long supplierId;
	private Integer type;
}
