// Stand-in for the outside plugin library's business exception: a runtime exception with a code.
package com.ohaotian.plugin.base.exception;

public class BusinessException extends RuntimeException {

	private final String msgCode;

	public BusinessException(String msgCode, String message) {
		super(message);
		this.msgCode = msgCode;
	}
}
