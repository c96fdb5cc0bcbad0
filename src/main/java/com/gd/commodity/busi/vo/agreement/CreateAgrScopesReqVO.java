/*
 * One scope code and name to store with a new agreement.
 */
package com.gd.commodity.busi.vo.agreement;

import lombok.Data;

@Data
public class CreateAgrScopesReqVO {
    private String scopeCode;
    private String scopeName;
}
