/*
 * One attachment to store with a new agreement: its display name and file location.
 */
package com.gd.commodity.busi.vo.agreement;

import lombok.Data;

@Data
public class CreateAgrAttachReqVO {
    private String attachName;
    private String attachUrl;
}
