/*
 * Serves as both request and reply: the agreement and supplier ids go in, and isSuccess and
 * resultMsg come back.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

@Data
public class ModityAgrInfoRspBO {
    private Long agreementId;
    private Long supplierId;
    private Boolean isSuccess;
    private String resultMsg;
}
