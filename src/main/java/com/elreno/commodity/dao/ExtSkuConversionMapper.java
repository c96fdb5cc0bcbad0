/*
 * Reads the stored unit conversion row of one SKU.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.ExtSkuConversion;

public interface ExtSkuConversionMapper {

	ExtSkuConversion selectBySkuId(Long skuId);
}
