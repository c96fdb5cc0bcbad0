/*
 * Moves an agreement from its original supplier to its unit account. First it gathers and rewrites
 * the SKUs, attachments and scopes while the old record still exists. It then deletes the original
 * through the delete service and looks up the distribution department for the original supplier's
 * organisation. Finally it inserts the agreement again through the create service and
 * batch-inserts the SKUs. Every exception inside is rethrown as a BusinessException, so the
 * surrounding transaction undoes the delete and any partial inserts.
 */
package com.gd.commodity.busi.impl;

import com.elreno.user.org.busi.QryDistDepartmentBusiService;
import com.elreno.user.org.busi.bo.QryDistDepartmentReqBO;
import com.elreno.user.org.busi.bo.QryDistDepartmentRspBO;
import com.gd.commodity.busi.CreateAgrInfoService;
import com.gd.commodity.busi.DelSupplierAgreementByIdService;
import com.gd.commodity.busi.ModityAgStatusByagrIdService;
import com.gd.commodity.busi.bo.agreement.AgrAttach;
import com.gd.commodity.busi.bo.agreement.CreateAgrInfoReqBO;
import com.gd.commodity.busi.bo.agreement.ModityAgrInfoRspBO;
import com.gd.commodity.busi.vo.agreement.CreateAgrAttachReqVO;
import com.gd.commodity.busi.vo.agreement.CreateAgrScopesReqVO;
import com.gd.commodity.constant.Constant;
import com.gd.commodity.dao.AgreementScopeMapper;
import com.gd.commodity.dao.SupplierAgreementAttachMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.dao.SupplierAgreementSkuMapper;
import com.gd.commodity.po.AgreementScope;
import com.gd.commodity.po.SupplierAgreement;
import com.gd.commodity.po.SupplierAgreementSku;
import com.ohaotian.plugin.base.bo.RspBusiBaseBO;
import com.ohaotian.plugin.base.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Converts an existing agreement into a draft mall agreement: reads its SKUs, attachments and
 * scopes, deletes the original, then recreates it under the unit account as supplier, all in one
 * transaction.
 */
public class ModityAgStatusByagrIdServiceImpl implements ModityAgStatusByagrIdService {

    private final static Logger logger = LoggerFactory.getLogger(ModityAgStatusByagrIdServiceImpl.class);
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    @Autowired
    private SupplierAgreementMapper supplierAgreementMapper;

    @Autowired
    private QryDistDepartmentBusiService qryDistDepartmentBusiService;         // 通过组织机构查询铺货部门的服务

    @Autowired
    private DelSupplierAgreementByIdService delSupplierAgreementByIdService;

    @Autowired
    private SupplierAgreementSkuMapper supplierAgreementSkuMapper;

    @Autowired
    private SupplierAgreementAttachMapper supplierAgreementAttachMapper;

    @Autowired
    private AgreementScopeMapper agreementScopeMapper;

    @Autowired
    private CreateAgrInfoService  createAgrInfoService;

    @Transactional
    public ModityAgrInfoRspBO updateAgrStatusInfo(ModityAgrInfoRspBO modityAgrInfoRspBO) {
        if (isDebugEnabled) {
            logger.debug("修改协议业务服务入参：" + modityAgrInfoRspBO.toString());
        }
        try {
            // 根据协议id查找主协议
            SupplierAgreement supplierAgreement = supplierAgreementMapper.selectByIds(modityAgrInfoRspBO.getAgreementId(), modityAgrInfoRspBO.getSupplierId());

            if (null == supplierAgreement) {
                modityAgrInfoRspBO.setIsSuccess(false);
                modityAgrInfoRspBO.setResultMsg("协议在库中不存在");
                return modityAgrInfoRspBO;
            }

            // SKUs are read before the delete and pointed at the unit account. Only supplierId
            // changes, so the final batch insert writes them with every other field as read.
            List<SupplierAgreementSku> supplierAgreementSkus = supplierAgreementSkuMapper.selectByAgrId(modityAgrInfoRspBO.getAgreementId(), modityAgrInfoRspBO.getSupplierId());
            for (SupplierAgreementSku supplierAgreementSku : supplierAgreementSkus) {
                supplierAgreementSku.setSupplierId(supplierAgreement.getUnitAccountId());
            }
 // 查询附件信息
            List<AgrAttach> agrAttachs = supplierAgreementAttachMapper.qryAgrAttach(modityAgrInfoRspBO.getAgreementId(), modityAgrInfoRspBO.getSupplierId());
            List<CreateAgrAttachReqVO> createAgrAttachReqVOs = new ArrayList<>();
            for (AgrAttach agrAttach : agrAttachs) {
                CreateAgrAttachReqVO createAgrAttachReqVO = new CreateAgrAttachReqVO();
                // copyProperties copies only properties whose names and types match between the
                // two classes; any other field of the request VO stays at its default.
                BeanUtils.copyProperties(agrAttach, createAgrAttachReqVO);
                createAgrAttachReqVOs.add(createAgrAttachReqVO);
            }

            List<CreateAgrScopesReqVO> createAgrScopesReqVOs = new ArrayList<>();
            // 查询适用范围
            List<AgreementScope> agreementScopes = agreementScopeMapper.selectByAgreementId(modityAgrInfoRspBO.getAgreementId(), modityAgrInfoRspBO.getSupplierId());
            for (AgreementScope agreementScope : agreementScopes) {
                CreateAgrScopesReqVO createAgrScopesReqVO = new CreateAgrScopesReqVO();
                BeanUtils.copyProperties(agreementScope, createAgrScopesReqVO);
                createAgrScopesReqVOs.add(createAgrScopesReqVO);
            }

            // 删除供应商框架协议
            RspBusiBaseBO rspBusiBaseBO =  delSupplierAgreementByIdService.delSupplierAgreement(supplierAgreement.getAgreementId(),supplierAgreement.getSupplierId());
            if(!rspBusiBaseBO.getRespCode().equals("0000")){
                logger.error("删除协议失败");
                throw new BusinessException("RSP_CODE_DAO_ERROR", "删除协议失败");
            }

            logger.debug("supplierAgreement明细2" + supplierAgreement);

                QryDistDepartmentReqBO reqBO = new QryDistDepartmentReqBO();
                // The organisation looked up is the original supplier from the request, not the
                // unit account that becomes the new supplier.
                reqBO.setOrgId( modityAgrInfoRspBO.getSupplierId() );
                // Only locations 1 and 5 are passed on as the area type; for any other location
                // typeArea is left unset.
                if(1== supplierAgreement.getAgrLocation()){
                    reqBO.setTypeArea(1);
                } else if( 5== supplierAgreement.getAgrLocation()){
                    reqBO.setTypeArea(5);
                }

                QryDistDepartmentRspBO rspBo = qryDistDepartmentBusiService.qryDistDepartment(reqBO);

                //空值判断
                if ( null != rspBo && "0000".equals(rspBo.getRespCode()) ) {
                    logger.debug(rspBo.toString());
                    // 部门id
                    supplierAgreement.setVendorDepartmentId( rspBo.getDistributionDepartId() );
                    // 部门名称
                    supplierAgreement.setVendorDepartmentName( rspBo.getDistributionDepartName() );
                } else {
                    logger.error("通过组织机构查询铺货部门失败");
                    throw new BusinessException("RSP_CODE_DAO_ERROR", rspBo.getRespDesc());
                }

                // These assignments must come before the copy into CreateAgrInfoReqBO, which takes
                // the agreement's values as they are at that moment. Supplier id and name are
                // replaced by the unit account's.
                supplierAgreement.setAssignStatus((byte) 1);
                supplierAgreement.setProducerId(666L);                               // 创建人ID
                supplierAgreement.setAgreementStatus(Constant.AGR_STATUS_DRAFT.byteValue());                               // 状态商城协议草稿
                supplierAgreement.setSupplierId(supplierAgreement.getUnitAccountId());                    // 商城协议供应商id
                supplierAgreement.setSupplierName(supplierAgreement.getUnitAccountName());            // 商城协议供应商名称
                supplierAgreement.setAgreementSrc((byte) 2);
                CreateAgrInfoReqBO createAgrInfoReqBO = new CreateAgrInfoReqBO();
                BeanUtils.copyProperties(supplierAgreement,createAgrInfoReqBO);
                createAgrInfoReqBO.setAgrAttachs(createAgrAttachReqVOs);
                createAgrInfoReqBO.setScopes(createAgrScopesReqVOs);
                // The agreement is created before the SKUs are inserted, all within this
                // transaction, so a failed batch insert also undoes the new agreement and the
                // earlier delete.
                createAgrInfoService.insertAgrInfo(createAgrInfoReqBO);
                supplierAgreementSkuMapper.batchInsert(supplierAgreementSkus);

                modityAgrInfoRspBO.setIsSuccess(true);
                modityAgrInfoRspBO.setResultMsg("转商城协议成功");
                return  modityAgrInfoRspBO;
        } catch (Exception e) {
            // Every exception, including the BusinessExceptions thrown above, is replaced by one
            // with a fixed message. It is thrown without a throws clause, so it is unchecked, and
            // Spring rolls the transaction back.
            logger.error("新增协议业务服务修改框架协议失败", e);
            throw new BusinessException("RSP_CODE_DAO_ERROR", "新增框架协议失败");
        }
    }
}
