// Stand-in for the outside user centre's service that finds an org's distribution department.
package com.elreno.user.org.busi;

import com.elreno.user.org.busi.bo.QryDistDepartmentReqBO;
import com.elreno.user.org.busi.bo.QryDistDepartmentRspBO;

public interface QryDistDepartmentBusiService {
	QryDistDepartmentRspBO qryDistDepartment(QryDistDepartmentReqBO reqBO);
}
