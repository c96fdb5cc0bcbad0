/*
 * One catalog code exactly as the caller sent it, with its name.
 */
package com.elreno.commodity.busi.vo;

import lombok.Data;

@Data
public class MdmQryCatalogNameRspVO {
	private String catalogId;
	private String catalogName;
}
