// Stand-in for the outside plugin library's page: asked for by number and size, its totals filled
// by PageInterceptor when it is passed to a mapper call.
package com.ohaotian.plugin.db;

import lombok.Data;

@Data
public class Page<T> {
	private int pageNo;
	private int pageSize;
	private int totalCount;
	private int totalPages;

	public Page(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}
}
