/*
 * Deletes, reads and inserts supplier agreements. An agreement is identified by its agreement id
 * and supplier id together.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.SupplierAgreement;

import org.apache.ibatis.annotations.Param;

public interface SupplierAgreementMapper {

    int deleteByPrimaryKey(@Param("agrId") Long agrId, @Param("supplierId") Long supplierId);

    SupplierAgreement selectByIds(@Param("agrId") Long agrId, @Param("supplierId") Long supplierId);

    int insert(SupplierAgreement supplierAgreement);
}
