/*
 * Fetches the unit conversion settings stored for one SKU.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.SkuConversionReqBO;

public interface QryExtSkuConversionService {

	SkuConversionReqBO qryExtSkuConversion(Long skuId);
}
