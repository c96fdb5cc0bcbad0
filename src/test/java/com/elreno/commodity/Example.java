/*
 * Loads the context and sends the program arguments as one batch of codes. It prints the response
 * code and description, then each code and name when the reply has a list. The try-with-resources
 * closes the context when main ends.
 */
package com.elreno.commodity;

import com.elreno.commodity.busi.BatchMdmQryCatalogNameService;
import com.elreno.commodity.busi.bo.MdmQryCatalogNameReqBO;
import com.elreno.commodity.busi.bo.MdmQryCatalogNameRspBO;
import com.elreno.commodity.busi.vo.MdmQryCatalogNameRspVO;

import java.util.Arrays;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/** Loads the context and prints the name of each catalog code given as an argument. */
public class Example {

	public static void main(String[] args) {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			MdmQryCatalogNameReqBO reqBO = new MdmQryCatalogNameReqBO();
			// With no arguments this sends an empty list, which BatchMdmQryCatalogNameServiceTest
			// expects to throw BusinessException.
			reqBO.setIds(Arrays.asList(args));
			MdmQryCatalogNameRspBO rspBO = context.getBean(BatchMdmQryCatalogNameService.class).batchQryCatalogName(reqBO);
			System.out.println(rspBO.getRespCode() + " " + rspBO.getRespDesc());
			// The list can be null, as on a cache hit where only the single VO is set.
			if (rspBO.getMdmQryCatalogNameRspVOs() != null) {
				for (MdmQryCatalogNameRspVO vo : rspBO.getMdmQryCatalogNameRspVOs()) {
					System.out.println(vo.getCatalogId() + " " + vo.getCatalogName());
				}
			}
		}
	}
}
