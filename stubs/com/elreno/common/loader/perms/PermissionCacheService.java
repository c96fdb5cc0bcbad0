// Stand-in for the outside permission loader: answers a user's data permission on a resource
// from the data_permission table of stubs/schema.sql.
package com.elreno.common.loader.perms;

import java.util.HashSet;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class PermissionCacheService {

	public enum ResrcCode {
		skuPublishRecord
	}

	private JdbcTemplate jdbcTemplate;

	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/** Null when the user has no permission row for the resource. */
	public DataPermissionBean getDataPermission(ResrcCode resrcCode, Long userId) {
		List<Long> orgIds = jdbcTemplate.queryForList(
				"select org_id from data_permission where resrc_code = ? and user_id = ?", Long.class, resrcCode.name(), userId);
		if (orgIds.isEmpty()) {
			return null;
		}
		DataPermissionBean dataPermission = new DataPermissionBean();
		dataPermission.setAuthorisedOrgIds(new HashSet<>(orgIds));
		return dataPermission;
	}
}
