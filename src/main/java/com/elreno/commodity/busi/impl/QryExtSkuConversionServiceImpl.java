/*
 * Reads the conversion record for one SKU id and copies its sale and settle units, rate,
 * conversion id, group, ware number, supplier and type into a SkuConversionReqBO. A null id is
 * rejected before the mapper is called. Mapper failures are logged and rethrown as a
 * BusinessException.
 */
package com.elreno.commodity.busi.impl;

import com.elreno.commodity.busi.QryExtSkuConversionService;
import com.elreno.commodity.busi.bo.SkuConversionReqBO;
import com.elreno.commodity.dao.ExtSkuConversionMapper;
import com.elreno.commodity.po.ExtSkuConversion;
import com.ohaotian.plugin.base.exception.BusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class QryExtSkuConversionServiceImpl implements QryExtSkuConversionService {

	private static final Logger logger = LoggerFactory.getLogger(QryExtSkuConversionServiceImpl.class);
	private final boolean isDebugEnabled = logger.isDebugEnabled();

	/**
	 * Field-injected by Spring; it must be in place before the first query.
	 */
	@Autowired
	private ExtSkuConversionMapper extSkuConversionMapper;
	
	@Override
	public SkuConversionReqBO qryExtSkuConversion(Long skuId){

		if (isDebugEnabled) {
			logger.debug("创建商品业务服务入参：" + skuId);
		}
		
		if(skuId == null){
			logger.error("创建商品业务服务入参skuid为空");
			throw new BusinessException("RSP_CODE_THREE_DATA_NULL", "入参skuid为空");
		}
		
		SkuConversionReqBO skuConversionReqBO = new SkuConversionReqBO();
		try{
			ExtSkuConversion extSkuConversion = extSkuConversionMapper.selectBySkuId(skuId);
			logger.debug("创建商品业务服务出参："+extSkuConversion);
			// When no row exists, nothing is copied, not even skuId, and the empty BO is still
			// returned rather than null.
			if(extSkuConversion != null){
				skuConversionReqBO.setSaleunit(extSkuConversion.getSaleunit());
				skuConversionReqBO.setSkuId(skuId);
				skuConversionReqBO.setIsShowSpec(extSkuConversion.getIsShowSpec());
				skuConversionReqBO.setSettleunit(extSkuConversion.getSettleunit());
				skuConversionReqBO.setSettlerate(extSkuConversion.getSettlerate());
				skuConversionReqBO.setConversionId(extSkuConversion.getConversionId());
				skuConversionReqBO.setGroup(extSkuConversion.getGroup());
				skuConversionReqBO.setWarenum(extSkuConversion.getWarenum());
				skuConversionReqBO.setSupplierId(extSkuConversion.getSupplierId());
				skuConversionReqBO.setType(extSkuConversion.getType());
			}
			

		}catch(Exception e){
			logger.debug("查询商品油品信息失败", e);
			throw new BusinessException("RSP_CODE_THREE_DATA_NULL","查询商品油品信息失败");
		}
		logger.debug("创建商品业务服务出参：skuConversionReqBO"+skuConversionReqBO);
		return skuConversionReqBO;
	}
}
