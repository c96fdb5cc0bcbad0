package com.elreno.commodity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elreno.commodity.busi.BatchMdmQryCatalogNameService;
import com.elreno.commodity.busi.bo.MdmQryCatalogNameReqBO;
import com.elreno.commodity.busi.bo.MdmQryCatalogNameRspBO;
import com.elreno.commodity.busi.vo.MdmQryCatalogNameRspVO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.cache.CacheClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

class BatchMdmQryCatalogNameServiceTest {

	static ClassPathXmlApplicationContext context;
	static BatchMdmQryCatalogNameService service;

	@BeforeAll
	static void setUp() {
		context = new ClassPathXmlApplicationContext("applicationContext.xml");
		service = context.getBean(BatchMdmQryCatalogNameService.class);
		JdbcTemplate jdbc = new JdbcTemplate(context.getBean(DataSource.class));
		jdbc.update("delete from mdm_catalog");
		jdbc.update("insert into mdm_catalog (catalog_id, catalog_name) values (1, '办公用品'), (102, '纸张'), (10203, '复印纸')");
	}

	@AfterAll
	static void tearDown() {
		context.close();
	}

	static MdmQryCatalogNameRspBO query(String... ids) {
		MdmQryCatalogNameReqBO reqBO = new MdmQryCatalogNameReqBO();
		reqBO.setIds(Arrays.asList(ids));
		return service.batchQryCatalogName(reqBO);
	}

	@Test
	void namesComeBackUnderTheCallersCodes() {
		MdmQryCatalogNameRspBO rspBO = query("01", "0102", "010203");
		assertEquals("0000", rspBO.getRespCode());
		Map<String, String> names = new TreeMap<>();
		for (MdmQryCatalogNameRspVO vo : rspBO.getMdmQryCatalogNameRspVOs()) {
			names.put(vo.getCatalogId(), vo.getCatalogName());
		}
		assertEquals(Map.of("01", "办公用品", "0102", "纸张", "010203", "复印纸"), names);
	}

	@Test
	void emptyIdsAreRefused() {
		MdmQryCatalogNameReqBO reqBO = new MdmQryCatalogNameReqBO();
		reqBO.setIds(Collections.emptyList());
		assertThrows(BusinessException.class, () -> service.batchQryCatalogName(reqBO));
	}

	@Test
	void codeOfNoCatalogLevelAnswers8888() {
		MdmQryCatalogNameRspBO rspBO = query("0102", "010");
		assertEquals("8888", rspBO.getRespCode());
		assertNull(rspBO.getMdmQryCatalogNameRspVOs());
	}

	@Test
	void cacheHitAnswersTheCachedVo() {
		List<String> ids = Arrays.asList("09");
		MdmQryCatalogNameRspVO cached = new MdmQryCatalogNameRspVO();
		cached.setCatalogId("09");
		cached.setCatalogName("缓存分类");
		context.getBean(CacheClient.class).set("IDS" + ids, cached);
		MdmQryCatalogNameRspBO rspBO = query("09");
		assertEquals("0000", rspBO.getRespCode());
		assertSame(cached, rspBO.getMdmQryCatalogNameRspVO());
	}
}
