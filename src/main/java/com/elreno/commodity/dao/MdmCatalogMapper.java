/*
 * Loads catalog rows for a list of catalog ids.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.MdmCatalogPO;

import java.util.List;

public interface MdmCatalogMapper {

	List<MdmCatalogPO> selectByCatalogIds(List<String> ids);
}
