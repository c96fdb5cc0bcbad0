/*
 * Query for one page of the agreements visible to a user. The user id is required and the other
 * filters may be null.
 */
package com.elreno.commodity.busi.bo.supply;

import java.util.List;

import lombok.Data;

@Data
public class QryHasSkuAgrsByManageUserReqBO {
	private Long userId;
	private String isprofess;
	private Long companyId;
	private List<Long> vendorDepartmentIds;
	private Integer pageNo;
	private Integer pageSize;
}
