/*
 * Scope row of an agreement as read back: its code and name.
 */
package com.gd.commodity.po;

import lombok.Data;

@Data
public class AgreementScope {
    private String scopeCode;
    private String scopeName;
}
