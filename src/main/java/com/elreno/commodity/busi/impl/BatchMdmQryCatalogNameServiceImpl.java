/*
 * Looks up catalog names for a batch of string catalog ids. The ids must be non-empty, must parse
 * as longs and must have length 2, 4, 6 or 9. A cached VO keyed by the id list is tried first; on
 * a miss, the mapper's rows are copied into one VO each. The mapper and cache client are
 * setter-injected and must be set before a call, and exceptions in the main block are logged and
 * rethrown as a BusinessException.
 */
package com.elreno.commodity.busi.impl;

import com.elreno.commodity.busi.BatchMdmQryCatalogNameService;
import com.elreno.commodity.busi.bo.MdmQryCatalogNameReqBO;
import com.elreno.commodity.busi.bo.MdmQryCatalogNameRspBO;
import com.elreno.commodity.busi.vo.MdmQryCatalogNameRspVO;
import com.elreno.commodity.dao.MdmCatalogMapper;
import com.elreno.commodity.po.MdmCatalogPO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.cache.CacheClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class BatchMdmQryCatalogNameServiceImpl implements BatchMdmQryCatalogNameService {

	private static final Logger logger = LoggerFactory.getLogger(BatchMdmQryCatalogNameServiceImpl.class);
	private final boolean isDebugEnabled = logger.isDebugEnabled();
	
	private MdmCatalogMapper mdmCatalogMapper;
	private CacheClient cacheClient;
	
	@Override
	public MdmQryCatalogNameRspBO batchQryCatalogName(MdmQryCatalogNameReqBO mdmQryCatalogNameReqBO){
		if (isDebugEnabled) {
			logger.debug("主数据分类名称查询服务入参："+mdmQryCatalogNameReqBO.toString());
		}
		if(mdmQryCatalogNameReqBO.getIds() == null || mdmQryCatalogNameReqBO.getIds().isEmpty()){
			logger.error("分类编码不能为空");
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","分类编码不能为空");
		}
		MdmQryCatalogNameRspBO rspBO = new MdmQryCatalogNameRspBO();
		MdmQryCatalogNameRspVO mdmQryCatalogNameRspVO = new MdmQryCatalogNameRspVO();
		// Maps each parsed id back to the string the caller sent, so a row whose catalog id is 1
		// comes back as "01" when "01" was requested; ids that parse to the same number keep the
		// last string.
		Map<Long,String> idMap = new HashMap<>();
		try{
			for(String id:mdmQryCatalogNameReqBO.getIds()){
				// Parsing happens before the length check, so a non-numeric id ends in the wrapped
				// BusinessException rather than the "8888" response.
				idMap.put(Long.valueOf(id),id);
			}
			// every id must have a valid catalog code length
			List<Integer> catalogLevels =initCataLevels(mdmQryCatalogNameReqBO.getIds());
			// A single bad length, e.g. "123" giving -1, fails the whole batch with code "8888"
			// and no rows.
			for(Integer catalogLevel:catalogLevels){
				if (catalogLevel < 0) {
					rspBO.setRespCode("8888");
					rspBO.setRespDesc("分类编码不合法");
					return rspBO;
				}
			}
			// The key is "IDS" plus the id list's string form, so the same ids in a different
			// order give a different key.
			if(cacheClient.get("IDS"+mdmQryCatalogNameReqBO.getIds())!=null){
				mdmQryCatalogNameRspVO = (MdmQryCatalogNameRspVO) cacheClient.get("IDS"+mdmQryCatalogNameReqBO.getIds());
			}else{
				mdmQryCatalogNameRspVO = null;
			}
			if(null == mdmQryCatalogNameRspVO){
				
					List<MdmCatalogPO> catalogPOs = mdmCatalogMapper.selectByCatalogIds(mdmQryCatalogNameReqBO.getIds());
					List<MdmQryCatalogNameRspVO> mdmQryCatalogNameRspVOs = new ArrayList <MdmQryCatalogNameRspVO>();
					for(MdmCatalogPO mdmCatalogPO:catalogPOs){
						MdmQryCatalogNameRspVO vo = new MdmQryCatalogNameRspVO();
						BeanUtils.copyProperties(mdmCatalogPO, vo);
						vo.setCatalogId(idMap.get(mdmCatalogPO.getCatalogId()));
						mdmQryCatalogNameRspVOs.add(vo);
					}
					rspBO.setMdmQryCatalogNameRspVOs(mdmQryCatalogNameRspVOs);
					rspBO.setRespCode("0000");
					rspBO.setRespDesc("成功");
					return rspBO;
			}
			// A cache hit fills the single-VO field and leaves the list field unset.
			rspBO.setMdmQryCatalogNameRspVO(mdmQryCatalogNameRspVO);
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("成功");
			return rspBO;
		}catch(Exception e){
			rspBO.setRespDesc("主数据分类名称查询服务出错");
			rspBO.setRespCode("8888");
			logger.error("主数据分类名称查询服务出错",e);
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","主数据分类名称查询服务出错");
		}
	}
	
	/**
	 * Maps each id's length to a level: 2→1, 4→2, 6→3, 9→4, and any other length→-1. There is one
	 * entry per id, in input order; e.g. "010203" has length 6 and gives 3.
	 */
	private static List<Integer> initCataLevels(List<String> ids) {
		List<Integer> intList = new ArrayList<Integer>();
		for(String id:ids){
			int catalogIdLength= id.length();
			switch(catalogIdLength){
				case 9:intList.add(4);break;
				case 6:intList.add(3);break;
				case 4:intList.add(2);break;
				case 2:intList.add(1);break;
				default:intList.add(-1);
			}
		}
		return intList;
	}

	public void setMdmCatalogMapper(MdmCatalogMapper mdmCatalogMapper) {
		this.mdmCatalogMapper = mdmCatalogMapper;
	}

	public void setCacheClient(CacheClient cacheClient) {
		this.cacheClient = cacheClient;
	}
}
