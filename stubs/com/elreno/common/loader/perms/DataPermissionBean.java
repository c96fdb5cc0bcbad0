// Stand-in for the outside permission loader's data permission: the org ids a user is authorised for.
package com.elreno.common.loader.perms;

import java.util.Set;

import lombok.Data;

@Data
public class DataPermissionBean {
	private Set<Long> authorisedOrgIds;
}
