/*
 * Attachment of an agreement as read back: its name and file location.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

@Data
public class AgrAttach {
    private String attachName;
    private String attachUrl;
}
