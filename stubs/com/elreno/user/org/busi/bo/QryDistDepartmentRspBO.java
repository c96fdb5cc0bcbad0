// Stand-in for the outside user centre's distribution department reply.
package com.elreno.user.org.busi.bo;

import com.ohaotian.plugin.base.bo.RspBusiBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryDistDepartmentRspBO extends RspBusiBaseBO {
	private Long distributionDepartId;
	private String distributionDepartName;
}
