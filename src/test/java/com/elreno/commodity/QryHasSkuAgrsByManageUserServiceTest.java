/*
 * Checks the paged agreement list against supplier_agreement, sku_price and data_permission rows
 * rebuilt before each test. Only agreements with price rows are listed, each with its count, two
 * per page. A company filters the list, a data permission narrows it, and a missing user id is
 * refused.
 */
package com.elreno.commodity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elreno.commodity.busi.QryHasSkuAgrsByManageUserService;
import com.elreno.commodity.busi.bo.supply.QryHasSkuAgrsByManageUserReqBO;
import com.elreno.commodity.busi.bo.supply.QryHasSkuAgrsByManageUserRspBO;
import com.ohaotian.plugin.base.bo.RspPageBO;
import com.ohaotian.plugin.base.exception.BusinessException;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QryHasSkuAgrsByManageUserServiceTest extends ContextTest {

	@BeforeEach
	void insertAgreements() {
		jdbc.update("delete from supplier_agreement");
		jdbc.update("delete from sku_price");
		jdbc.update("delete from data_permission");
		// user 7: agreements 1 to 3 have price rows, 4 has none; user 8: agreement 5 of supplier 100, 6 of 200
		jdbc.update("insert into supplier_agreement (agreement_id, supplier_id, producer_id, vendor_department_id) values "
				+ "(1, 100, 7, 10), (2, 100, 7, 10), (3, 100, 7, 20), (4, 100, 7, 10), (5, 100, 8, 10), (6, 200, 8, 10)");
		jdbc.update("insert into sku_price (sku_price_id, sku_id, agreement_id, supplier_id) values "
				+ "(1, 1, 1, 100), (2, 2, 1, 100), (3, 3, 2, 100), (4, 4, 3, 100), (5, 5, 5, 100), (6, 6, 6, 200)");
	}

	/**
	 * Asks for page 1 with size 2, so three matching agreements show only two.
	 */
	static RspPageBO<QryHasSkuAgrsByManageUserRspBO> query(Long userId, String isprofess, Long companyId) {
		QryHasSkuAgrsByManageUserReqBO reqBO = new QryHasSkuAgrsByManageUserReqBO();
		reqBO.setUserId(userId);
		reqBO.setIsprofess(isprofess);
		reqBO.setCompanyId(companyId);
		reqBO.setPageNo(1);
		reqBO.setPageSize(2);
		return context.getBean(QryHasSkuAgrsByManageUserService.class).qryHasSkuAgrsByManageUser(reqBO);
	}

	static List<String> rows(RspPageBO<QryHasSkuAgrsByManageUserRspBO> page) {
		return page.getRows().stream().map(row -> row.getAgreementId() + ":" + row.getSupplySkuNum()).collect(Collectors.toList());
	}

	@Test
	void firstPageOfTheAgreementsWithSkus() {
		RspPageBO<QryHasSkuAgrsByManageUserRspBO> page = query(7L, null, null);
		// User 7's agreements 1 to 3 have prices and 4 has none. Agreement 1 has two price rows
		// and 2 has one, which gives 1:2 and 2:1 on page one.
		assertEquals(List.of("1:2", "2:1"), rows(page));
		// Three matches in pages of two: recordsTotal is 3, and total is (3 + 2 - 1) / 2 = 2
		// pages.
		assertEquals(3, page.getRecordsTotal());
		assertEquals(2, page.getTotal());
		// Company 200 leaves only agreement 6, the one whose supplier is 200.
		assertEquals(List.of("6:1"), rows(query(8L, "0", 200L)));
		assertEquals(List.of("5:1", "6:1"), rows(query(8L, null, null)));
	}

	@Test
	void dataPermissionNarrowsToAuthorisedDepartments() {
		jdbc.update("insert into data_permission values ('skuPublishRecord', 7, 20)");
		// Granted only department 20, user 7 sees just agreement 3, its only agreement in that
		// department.
		assertEquals(List.of("3:1"), rows(query(7L, null, null)));
	}

	@Test
	void nullUserIdIsRefused() {
		assertThrows(BusinessException.class, () -> query(null, null, null));
	}
}
