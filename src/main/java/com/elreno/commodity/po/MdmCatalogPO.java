/*
 * Catalog row as stored, with a numeric id; the service test stores code 0102 as id 102.
 */
package com.elreno.commodity.po;

import lombok.Data;

@Data
public class MdmCatalogPO {
	private Long catalogId;
	private String catalogName;
}
