// Stand-in for the outside plugin library's paged reply: one page of rows and the totals.
package com.ohaotian.plugin.base.bo;

import java.util.List;

import lombok.Data;

@Data
public class RspPageBO<T> {
	private List<T> rows;
	private Integer recordsTotal;
	private Integer total;
	private Integer pageNo;
}
