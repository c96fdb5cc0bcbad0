/*
 * Request that carries the catalog codes whose names are wanted.
 */
package com.elreno.commodity.busi.bo;

import java.util.List;

import lombok.Data;

@Data
public class MdmQryCatalogNameReqBO {
	private List<String> ids;
}
