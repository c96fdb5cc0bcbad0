// Stand-in for the outside user centre's distribution department request.
package com.elreno.user.org.busi.bo;

import lombok.Data;

@Data
public class QryDistDepartmentReqBO {
	private Long orgId;
	private Integer typeArea;
}
