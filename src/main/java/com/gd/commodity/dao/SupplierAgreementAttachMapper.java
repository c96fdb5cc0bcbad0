/*
 * Reads an agreement's attachments as AgrAttach and inserts one attachment from a request, each
 * keyed by agreement id and supplier id.
 */
package com.gd.commodity.dao;

import com.gd.commodity.busi.bo.agreement.AgrAttach;
import com.gd.commodity.busi.vo.agreement.CreateAgrAttachReqVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SupplierAgreementAttachMapper {

    List<AgrAttach> qryAgrAttach(@Param("agrId") Long agrId, @Param("supplierId") Long supplierId);

    int insert(@Param("agrId") Long agrId, @Param("supplierId") Long supplierId, @Param("attach") CreateAgrAttachReqVO attach);
}
