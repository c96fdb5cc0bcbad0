// Stand-in for the outside plugin library's base reply: a response code and its description.
package com.ohaotian.plugin.base.bo;

import lombok.Data;

@Data
public class RspBusiBaseBO {
	private String respCode;
	private String respDesc;
}
