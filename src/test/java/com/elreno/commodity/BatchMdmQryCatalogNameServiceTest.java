/*
 * Checks the catalog name lookup against the mdm_catalog table and the cache. Names must come back
 * under the codes that were sent. An empty list must throw, a code of the wrong length must answer
 * 8888, and a cached entry must be returned as it is.
 */
package com.elreno.commodity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elreno.commodity.busi.BatchMdmQryCatalogNameService;
import com.elreno.commodity.busi.bo.MdmQryCatalogNameReqBO;
import com.elreno.commodity.busi.bo.MdmQryCatalogNameRspBO;
import com.elreno.commodity.busi.vo.MdmQryCatalogNameRspVO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.cache.CacheClient;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BatchMdmQryCatalogNameServiceTest extends ContextTest {

	/**
	 * Sends all the given codes in one request to the service bean.
	 */
	static MdmQryCatalogNameRspBO query(String... ids) {
		MdmQryCatalogNameReqBO reqBO = new MdmQryCatalogNameReqBO();
		reqBO.setIds(Arrays.asList(ids));
		return context.getBean(BatchMdmQryCatalogNameService.class).batchQryCatalogName(reqBO);
	}

	@Test
	void namesComeBackUnderTheCallersCodes() {
		jdbc.update("delete from mdm_catalog");
		// The codes sent below are 01, 0102 and 010203, which match these ids read as numbers.
		jdbc.update("insert into mdm_catalog values (1, '办公用品'), (102, '纸张'), (10203, '复印纸')");
		MdmQryCatalogNameRspBO rspBO = query("01", "0102", "010203");
		assertEquals("0000", rspBO.getRespCode());
		Map<String, String> names = new HashMap<>();
		for (MdmQryCatalogNameRspVO vo : rspBO.getMdmQryCatalogNameRspVOs()) {
			names.put(vo.getCatalogId(), vo.getCatalogName());
		}
		// Each VO carries the caller's code, such as 0102, not the stored id 102.
		assertEquals(Map.of("01", "办公用品", "0102", "纸张", "010203", "复印纸"), names);
	}

	@Test
	void emptyIdsAreRefusedAndACodeOfNoLevelAnswers8888() {
		assertThrows(BusinessException.class, () -> query());
		// The valid codes have 2, 4 and 6 digits. 010 has 3, so the reply is expected to be 8888
		// even though 0102 sits beside it.
		assertEquals("8888", query("0102", "010").getRespCode());
	}

	@Test
	void cacheHitAnswersTheCachedVo() {
		MdmQryCatalogNameRspVO cached = new MdmQryCatalogNameRspVO();
		// Arrays.asList("09").toString() is [09], so this key is the one a single-code request for
		// 09 reads.
		context.getBean(CacheClient.class).set("IDS[09]", cached);
		MdmQryCatalogNameRspBO rspBO = query("09");
		assertEquals("0000", rspBO.getRespCode());
		// On a cache hit the single-VO field holds the cached object itself, not a copy.
		assertSame(cached, rspBO.getMdmQryCatalogNameRspVO());
	}
}
