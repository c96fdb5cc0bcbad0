/*
 * Reply to a catalog name lookup: a response code, and either one cached entry or a list of code
 * and name pairs.
 */
package com.elreno.commodity.busi.bo;

import com.elreno.commodity.busi.vo.MdmQryCatalogNameRspVO;
import com.ohaotian.plugin.base.bo.RspBusiBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MdmQryCatalogNameRspBO extends RspBusiBaseBO {
	private MdmQryCatalogNameRspVO mdmQryCatalogNameRspVO;
	private List<MdmQryCatalogNameRspVO> mdmQryCatalogNameRspVOs;
}
