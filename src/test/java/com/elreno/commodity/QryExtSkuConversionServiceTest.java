/*
 * Checks that a SKU's stored conversion comes back with its SKU id, that a SKU with no row gives
 * an empty object, and that a null id throws.
 */
package com.elreno.commodity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elreno.commodity.busi.QryExtSkuConversionService;
import com.elreno.commodity.busi.bo.SkuConversionReqBO;
import com.ohaotian.plugin.base.exception.BusinessException;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class QryExtSkuConversionServiceTest extends ContextTest {

	final QryExtSkuConversionService service = context.getBean(QryExtSkuConversionService.class);

	@Test
	void storedSettingsComeBackWithTheSkuId() {
		jdbc.update("delete from ext_sku_conversion");
		// Columns in order: conversion id 5, SKU 50, sale unit, show-spec flag, settle unit, rate,
		// group, ware number, supplier 100 and type 2.
		jdbc.update("insert into ext_sku_conversion values (5, 50, '箱', 1, '瓶', 12.5, 'G1', 24, 100, 2)");
		SkuConversionReqBO expected = new SkuConversionReqBO();
		expected.setSkuId(50L);
		expected.setConversionId(5L);
		expected.setSaleunit("箱");
		expected.setIsShowSpec(1);
		expected.setSettleunit("瓶");
		// Lombok's equals uses BigDecimal.equals, which compares scale too, so the stored 12.5
		// must come back as 12.5000.
		expected.setSettlerate(new BigDecimal("12.5000"));
		expected.setGroup("G1");
		expected.setWarenum(24);
		expected.setSupplierId(100L);
		expected.setType(2);
		assertEquals(expected, service.qryExtSkuConversion(50L));
		// SKU 51 has no row, so every field stays null, skuId included, and the result equals a
		// new object.
		assertEquals(new SkuConversionReqBO(), service.qryExtSkuConversion(51L));
	}

	@Test
	void nullSkuIdIsRefused() {
		assertThrows(BusinessException.class, () -> service.qryExtSkuConversion(null));
	}
}
