/*
 * Agreement status values shared across services. The service test expects status 1 after
 * conversion.
 */
package com.gd.commodity.constant;

public class Constant {

    /** 协议状态：商城协议草稿 */
    public static final Integer AGR_STATUS_DRAFT = 1;
}
