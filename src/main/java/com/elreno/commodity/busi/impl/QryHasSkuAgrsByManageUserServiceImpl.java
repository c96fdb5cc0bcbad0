/*
 * Lists, one page at a time, the agreements visible to a managing user that have SKU price
 * records, each with its SKU count. The isprofess flag decides whether the request's company is
 * used as the supplier filter. The user's data permission for the SKU publish record resource may
 * add department ids to the request before it serves as the query filter. Agreement ids from the
 * user's agreements are narrowed to those the price mapper returns, the paged agreement query runs
 * on that subset, and resolveRsp attaches the counts. Failures in this phase are logged and
 * rethrown as a BusinessException.
 */
package com.elreno.commodity.busi.impl;

import com.elreno.commodity.busi.QryHasSkuAgrsByManageUserService;
import com.elreno.commodity.busi.bo.supply.QryHasSkuAgrsByManageUserReqBO;
import com.elreno.commodity.busi.bo.supply.QryHasSkuAgrsByManageUserRspBO;
import com.elreno.commodity.dao.SkuPriceMapper;
import com.elreno.commodity.dao.SupplierAgreementMapper;
import com.elreno.commodity.po.AgreementSKuCountRspPo;
import com.elreno.commodity.po.SupplierAgreement;
import com.elreno.common.loader.perms.DataPermissionBean;
import com.elreno.common.loader.perms.PermissionCacheService;
import com.elreno.user.userInfo.busi.SelectUserInfoByUserIdAndCompIdBusiService;
import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdAndCompIdReqBO;
import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdAndCompIdRspBO;
import com.ohaotian.plugin.base.bo.RspPageBO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class QryHasSkuAgrsByManageUserServiceImpl implements QryHasSkuAgrsByManageUserService {

    private static final Logger logger = LoggerFactory.getLogger(QryHasSkuAgrsByManageUserServiceImpl.class);
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /**
     * Setter-injected user info service that getUserSupplierId calls.
     */
    private SelectUserInfoByUserIdAndCompIdBusiService selectUserInfoByUserIdAndCompIdBusiService;
    public void setSelectUserInfoByUserIdAndCompIdBusiService(
            SelectUserInfoByUserIdAndCompIdBusiService selectUserInfoByUserIdAndCompIdBusiService) {
        this.selectUserInfoByUserIdAndCompIdBusiService = selectUserInfoByUserIdAndCompIdBusiService;
    }

    private SupplierAgreementMapper supplierAgreementMapper;
    public void setSupplierAgreementMapper(SupplierAgreementMapper supplierAgreementMapper) {
        this.supplierAgreementMapper = supplierAgreementMapper;
    }
    
    /**
     * Supplies both the price-based agreement filter and the per-agreement SKU counts.
     */
    private SkuPriceMapper skuPriceMapper;
    
    public void setSkuPriceMapper(SkuPriceMapper skuPriceMapper) {
		this.skuPriceMapper = skuPriceMapper;
	}

	/**
	 * Unlike the other dependencies, this one is field-injected by Spring; every call needs it for
	 * the permission lookup.
	 */
	@Autowired
    private PermissionCacheService permissionCacheService;

    @Override
    public RspPageBO <QryHasSkuAgrsByManageUserRspBO> qryHasSkuAgrsByManageUser(QryHasSkuAgrsByManageUserReqBO qryHasSkuAgrsByManageUserReqBO) {
        if (isDebugEnabled) {
            logger.debug("查询有记录的协议列表业务服务入参：" + qryHasSkuAgrsByManageUserReqBO.toString());
        }
        // userId is required because both the permission lookup and the agreement query key on it.
        if (null == qryHasSkuAgrsByManageUserReqBO.getUserId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户ID[userId]不能为空");
        }
		Long supplierId = null;
		// "0".equals keeps a null flag from throwing. Only "0" sets supplierId: isprofess "0" with
		// companyId 42 gives 42, while "1" or null leaves it null for every later mapper call.
		if("0".equals(qryHasSkuAgrsByManageUserReqBO.getIsprofess())){
			supplierId = qryHasSkuAgrsByManageUserReqBO.getCompanyId();
		}
		// The request object is changed in place. When the permission has a non-empty authorised
		// org set, its ids replace vendorDepartmentIds as a list; a null permission or an empty
		// set leaves whatever the caller sent.
		DataPermissionBean dataPermission = permissionCacheService.getDataPermission(PermissionCacheService.ResrcCode.skuPublishRecord, qryHasSkuAgrsByManageUserReqBO.getUserId());
		if(dataPermission != null){
			Set<Long> authorisedOrgIds = dataPermission.getAuthorisedOrgIds();
			if(authorisedOrgIds != null && !authorisedOrgIds.isEmpty()){
				List<Long> deptIds = new ArrayList<Long>(authorisedOrgIds);
				qryHasSkuAgrsByManageUserReqBO.setVendorDepartmentIds(deptIds);
			}
		}
    	
        // Logged after the permission step, so the line shows the department ids the query will
        // filter by.
        logger.debug("查询有记录的协议列表业务服务入参："+ qryHasSkuAgrsByManageUserReqBO.toString());
        try {
            List <SupplierAgreement> allSupplierAgreement = supplierAgreementMapper.qryAgrByProducerIdAndSupplierIdAndOrgId(supplierId, qryHasSkuAgrsByManageUserReqBO.getUserId());
            // The page object is handed to the paged query and its totals are read afterwards.
            // When that query is skipped, the totals are those of the Page as built from pageNo
            // and pageSize.
            Page <QryHasSkuAgrsByManageUserReqBO> page = new Page <QryHasSkuAgrsByManageUserReqBO>(qryHasSkuAgrsByManageUserReqBO.getPageNo(), qryHasSkuAgrsByManageUserReqBO.getPageSize());
            RspPageBO <QryHasSkuAgrsByManageUserRspBO> rspPageBO = new RspPageBO <QryHasSkuAgrsByManageUserRspBO>();
            if (!allSupplierAgreement.isEmpty()) {
            	List<Long> agreementIds = new ArrayList<Long>();
            	for(SupplierAgreement supplierAgreement : allSupplierAgreement){
            		 agreementIds.add(supplierAgreement.getAgreementId());
            	 }
            	 if(!agreementIds.isEmpty()){
            		 // The id list is replaced by what the price mapper returns for these ids and
            		 // the supplier id. An empty result skips the paged query and leaves rows
            		 // unset.
            		 agreementIds = skuPriceMapper.selectByAgrIds(agreementIds, supplierId);
            		 if(!agreementIds.isEmpty()){
            			 // The whole request, including any department ids added above, goes to
            			 // the query as the filter, together with the narrowed ids.
            			 List <SupplierAgreement> supplierAgreements = supplierAgreementMapper.qryHasSkuAgrs(page, agreementIds, qryHasSkuAgrsByManageUserReqBO, supplierId);
                         List <QryHasSkuAgrsByManageUserRspBO> result = resolveRsp(supplierAgreements, supplierId);
                         rspPageBO.setRows(result);
            		 }
            	 }
            }
            	rspPageBO.setRecordsTotal(page.getTotalCount());
            	rspPageBO.setTotal(page.getTotalPages());
            	// pageNo is echoed from the request rather than read back from the page object.
            	rspPageBO.setPageNo(qryHasSkuAgrsByManageUserReqBO.getPageNo());
                return rspPageBO;
        } catch (Exception e) {
            logger.error("查询有记录的协议列表业务服务失败", e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "查询有记录的协议列表业务服务失败");
        }
    }

    /**
     * Asks the user service for the user's info and returns it only when its respCode is "0000",
     * otherwise null. An exception from the call, or a null response, ends in a BusinessException.
     */
    private SelectUserInfoByUserIdAndCompIdRspBO getUserSupplierId(Long userId) {
        try {
            SelectUserInfoByUserIdAndCompIdReqBO selectUserInfoAndCompIdReqBO = new SelectUserInfoByUserIdAndCompIdReqBO();
            selectUserInfoAndCompIdReqBO.setUserId(userId);
            SelectUserInfoByUserIdAndCompIdRspBO selectUserInfoByUserIdAndCompIdRspBO = selectUserInfoByUserIdAndCompIdBusiService.selectUserInfoByUserIdAndCompId(selectUserInfoAndCompIdReqBO);
            if (!"0000".equals(selectUserInfoByUserIdAndCompIdRspBO.getRespCode())) {
                return null;
            }
            return selectUserInfoByUserIdAndCompIdRspBO;
        } catch (Exception e) {
            logger.error("查询启用协议业务服务根据用户查铺货单位信息失败" + e);
            throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "根据用户查铺货单位信息失败");
        }
    }

    /**
     * Builds one response per agreement and returns null for an empty input list. The SKU counts
     * are filtered by the same supplier id as the query, so a null one counts every supplier.
     */
    private List <QryHasSkuAgrsByManageUserRspBO> resolveRsp(List <SupplierAgreement> supplierAgreements, Long supplierId) {
        try {
            if (supplierAgreements.isEmpty()) {
                return null;
            }
            List <QryHasSkuAgrsByManageUserRspBO> qryHasSkuAgrsByManageUserRspBOs = new ArrayList <QryHasSkuAgrsByManageUserRspBO>();
            List<Long> agreementIds = new ArrayList<Long>();
            for(SupplierAgreement supplierAgreement : supplierAgreements){
            	agreementIds.add(supplierAgreement.getAgreementId());
            }
           // One count query covers the whole page of agreements instead of one query per
           // agreement.
           List<AgreementSKuCountRspPo> agreementSKuCountRspPos = skuPriceMapper.batchQrySkuNumsByAgrId(agreementIds, supplierId);
            Map<Long,Long> numMap = new HashMap<Long,Long>();
           // An agreement id that appears twice in the counts keeps the later count.
           for(AgreementSKuCountRspPo agreementSKuCountRspPo : agreementSKuCountRspPos){
        	   numMap.put(agreementSKuCountRspPo.getAgreementId(), agreementSKuCountRspPo.getSupplySkuNum());
           }
                for (SupplierAgreement supplierAgreement : supplierAgreements) {
                    QryHasSkuAgrsByManageUserRspBO qryHasSkuAgrsByManageUserRspBO = new QryHasSkuAgrsByManageUserRspBO();
                    qryHasSkuAgrsByManageUserRspBO.setAgreementId(supplierAgreement.getAgreementId());
                    qryHasSkuAgrsByManageUserRspBO.setAgreementName(supplierAgreement.getAgreementName());
                    qryHasSkuAgrsByManageUserRspBO.setAgreementType(supplierAgreement.getAgreementType());
                    qryHasSkuAgrsByManageUserRspBO.setEntAgreementCode(supplierAgreement.getEntAgreementCode());
                    qryHasSkuAgrsByManageUserRspBO.setPlaAgreementCode(supplierAgreement.getPlaAgreementCode());
                    qryHasSkuAgrsByManageUserRspBO.setSupplierId(supplierAgreement.getSupplierId());
                    qryHasSkuAgrsByManageUserRspBO.setProducerName(supplierAgreement.getProducerName());
                    qryHasSkuAgrsByManageUserRspBO.setIsDispatch(supplierAgreement.getIsDispatch());
                    qryHasSkuAgrsByManageUserRspBO.setSignTime(supplierAgreement.getSignTime());
                    qryHasSkuAgrsByManageUserRspBO.setVendorId(supplierAgreement.getVendorId());
                    qryHasSkuAgrsByManageUserRspBO.setVendorName(supplierAgreement.getVendorName());
                    qryHasSkuAgrsByManageUserRspBO.setAgrLocation(supplierAgreement.getAgrLocation());
                    qryHasSkuAgrsByManageUserRspBO.setUnitAccountId(supplierAgreement.getUnitAccountId());
                    qryHasSkuAgrsByManageUserRspBO.setUnitAccountName(supplierAgreement.getUnitAccountName());
                    qryHasSkuAgrsByManageUserRspBO.setVendorDepartmentId(supplierAgreement.getVendorDepartmentId());
                    qryHasSkuAgrsByManageUserRspBO.setVendorDepartmentName(supplierAgreement.getVendorDepartmentName());
                    // An agreement with no count row gets a null supplySkuNum, not zero.
                    qryHasSkuAgrsByManageUserRspBO.setSupplySkuNum(numMap.get(supplierAgreement.getAgreementId()));
                    qryHasSkuAgrsByManageUserRspBOs.add(qryHasSkuAgrsByManageUserRspBO);
                }
                return qryHasSkuAgrsByManageUserRspBOs;
        } catch (Exception e) {
            logger.error("查询有记录的协议列表业务服务统计商品各状态数量-封装响应数据失败", e);
            throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "统计商品各状态数量-封装响应数据失败");
        }
    }

}
