/*
 * Price of one SKU under one supplier's agreement.
 */
package com.gd.commodity.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SupplierAgreementSku {
    private Long agreementId;
    private Long supplierId;
    private Long skuId;
    private BigDecimal price;
}
