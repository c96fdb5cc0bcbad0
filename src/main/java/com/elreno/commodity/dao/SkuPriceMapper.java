/*
 * Queries sku_price rows by agreement ids and supplier id: which agreements have rows, and how
 * many each one has.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.AgreementSKuCountRspPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SkuPriceMapper {

	List<Long> selectByAgrIds(@Param("agreementIds") List<Long> agreementIds, @Param("supplierId") Long supplierId);

	List<AgreementSKuCountRspPo> batchQrySkuNumsByAgrId(@Param("agreementIds") List<Long> agreementIds, @Param("supplierId") Long supplierId);
}
