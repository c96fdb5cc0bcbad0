/*
 * Reads and writes agreement scope rows, each keyed by agreement id and supplier id. Insert takes
 * the code and name from the request's scope.
 */
package com.gd.commodity.dao;

import com.gd.commodity.busi.vo.agreement.CreateAgrScopesReqVO;
import com.gd.commodity.po.AgreementScope;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AgreementScopeMapper {

    List<AgreementScope> selectByAgreementId(@Param("agrId") Long agrId, @Param("supplierId") Long supplierId);

    int insert(@Param("agrId") Long agrId, @Param("supplierId") Long supplierId, @Param("scope") CreateAgrScopesReqVO scope);
}
