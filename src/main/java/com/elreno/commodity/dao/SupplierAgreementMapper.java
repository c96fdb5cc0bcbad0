/*
 * Reads supplier agreements in two ways: those tied to a supplier and a user, and one page of the
 * agreements among the given ids that match a request's filters.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.busi.bo.supply.QryHasSkuAgrsByManageUserReqBO;
import com.elreno.commodity.po.SupplierAgreement;
import com.ohaotian.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SupplierAgreementMapper {

	List<SupplierAgreement> qryAgrByProducerIdAndSupplierIdAndOrgId(@Param("supplierId") Long supplierId, @Param("userId") Long userId);

	List<SupplierAgreement> qryHasSkuAgrs(@Param("page") Page<QryHasSkuAgrsByManageUserReqBO> page, @Param("agreementIds") List<Long> agreementIds,
			@Param("reqBO") QryHasSkuAgrsByManageUserReqBO reqBO, @Param("supplierId") Long supplierId);
}
