// Stand-in for the outside user centre: answers an org's distribution department from the
// dist_department table of stubs/schema.sql.
package com.elreno.user.org.busi.impl;

import com.elreno.user.org.busi.QryDistDepartmentBusiService;
import com.elreno.user.org.busi.bo.QryDistDepartmentReqBO;
import com.elreno.user.org.busi.bo.QryDistDepartmentRspBO;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class QryDistDepartmentBusiServiceImpl implements QryDistDepartmentBusiService {

	private JdbcTemplate jdbcTemplate;

	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public QryDistDepartmentRspBO qryDistDepartment(QryDistDepartmentReqBO reqBO) {
		List<QryDistDepartmentRspBO> departments = jdbcTemplate.query(
				"select depart_id, depart_name from dist_department where org_id = ? and type_area <=> ?", (rs, row) -> {
					QryDistDepartmentRspBO department = new QryDistDepartmentRspBO();
					department.setDistributionDepartId(rs.getLong("depart_id"));
					department.setDistributionDepartName(rs.getString("depart_name"));
					department.setRespCode("0000");
					department.setRespDesc("成功");
					return department;
				}, reqBO.getOrgId(), reqBO.getTypeArea());
		if (!departments.isEmpty()) {
			return departments.get(0);
		}
		QryDistDepartmentRspBO rspBO = new QryDistDepartmentRspBO();
		rspBO.setRespCode("8888");
		rspBO.setRespDesc("该机构没有铺货部门");
		return rspBO;
	}
}
