/*
 * Deletes one supplier agreement row, found by agreement id and supplier id, through the mapper.
 * Null ids are rejected and any data-access failure becomes a BusinessException. On success it
 * returns a response with code "0000", which callers test for.
 */
package com.gd.commodity.busi.impl;

import com.gd.commodity.busi.DelSupplierAgreementByIdService;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.ohaotian.plugin.base.bo.RspBusiBaseBO;
import com.ohaotian.plugin.base.exception.BusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class DelSupplierAgreementByIdServiceImpl implements DelSupplierAgreementByIdService {

    private final static Logger logger = LoggerFactory.getLogger(DelSupplierAgreementByIdServiceImpl.class);
    /**
     * Read once per instance, so a log-level change made later does not affect it.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    @Autowired
    private SupplierAgreementMapper supplierAgreementMapper;

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public RspBusiBaseBO delSupplierAgreement(Long agrId,Long supplierId) {
        RspBusiBaseBO rspBusiBaseBO = new RspBusiBaseBO();

        if (isDebugEnabled) {
            logger.debug("修改协议业务服务入参：" + agrId + supplierId);
        }

        //空值判断
        if ( null == agrId ) {
            logger.error("agrId为空");
            throw new BusinessException("RSP_CODE_DAO_ERROR", "agrId为空");
        }
        if ( null == supplierId ) {
            logger.error("supplierId为空");
            throw new BusinessException("RSP_CODE_DAO_ERROR", "supplierId为空");
        }

        // 删除协议相关主表信息
        try {
            // Any exception from the mapper is logged and rethrown with a fixed message, so
            // callers never see the raw database error.
            supplierAgreementMapper.deleteByPrimaryKey(agrId, supplierId);
        } catch ( Exception e ) {
            logger.error("删除协议失败", e);
            throw new BusinessException("RSP_CODE_DAO_ERROR", "删除协议失败");
        }

        // Reached only when the delete did not throw; every failure path above throws rather than
        // returning a non-success code.
        rspBusiBaseBO.setRespCode("0000");
        rspBusiBaseBO.setRespDesc("成功");
        return rspBusiBaseBO;
    }
}
