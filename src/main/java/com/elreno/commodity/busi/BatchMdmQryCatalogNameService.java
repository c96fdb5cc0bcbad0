/*
 * Looks up the names of a batch of catalog codes and returns them all in one reply.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.MdmQryCatalogNameReqBO;
import com.elreno.commodity.busi.bo.MdmQryCatalogNameRspBO;

public interface BatchMdmQryCatalogNameService {

	MdmQryCatalogNameRspBO batchQryCatalogName(MdmQryCatalogNameReqBO mdmQryCatalogNameReqBO);
}
