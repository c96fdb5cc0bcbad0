package com.gd.commodity.dao;

import com.gd.commodity.po.SupplierAgreementSku;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SupplierAgreementSkuMapper {

    List<SupplierAgreementSku> selectByAgrId(@Param("agrId") Long agrId, @Param("supplierId") Long supplierId);

    int insert(SupplierAgreementSku supplierAgreementSku);

    /** One insert a SKU line, so that an empty list inserts nothing. */
    default void batchInsert(List<SupplierAgreementSku> supplierAgreementSkus) {
        // Each line is inserted alone, so a failure leaves earlier lines in unless a transaction
        // wraps the call. A null list throws.
        supplierAgreementSkus.forEach(this::insert);
    }
}
