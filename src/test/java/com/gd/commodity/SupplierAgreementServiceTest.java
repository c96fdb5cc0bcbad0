/*
 * Checks deleting an agreement by its id pair and turning an agreement into a draft of its unit
 * account. The five tables involved, dist_department included, are emptied before each test.
 */
package com.gd.commodity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elreno.commodity.ContextTest;
import com.gd.commodity.busi.DelSupplierAgreementByIdService;
import com.gd.commodity.busi.ModityAgStatusByagrIdService;
import com.gd.commodity.busi.bo.agreement.ModityAgrInfoRspBO;
import com.ohaotian.plugin.base.exception.BusinessException;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SupplierAgreementServiceTest extends ContextTest {

	@BeforeEach
	void clearTables() {
		for (String table : List.of("supplier_agreement", "supplier_agreement_sku", "supplier_agreement_attach", "agreement_scope", "dist_department")) {
			jdbc.update("delete from " + table);
		}
	}

	/**
	 * Asks to convert the given agreement of supplier 100.
	 */
	static ModityAgrInfoRspBO convert(long agreementId) {
		ModityAgrInfoRspBO reqBO = new ModityAgrInfoRspBO();
		reqBO.setAgreementId(agreementId);
		reqBO.setSupplierId(100L);
		return context.getBean(ModityAgStatusByagrIdService.class).updateAgrStatusInfo(reqBO);
	}

	static long count(String table, long agreementId, long supplierId) {
		return jdbc.queryForObject("select count(*) from " + table + " where agreement_id = ? and supplier_id = ?", Long.class, agreementId, supplierId);
	}

	@Test
	void deleteRemovesOnlyThatPair() {
		DelSupplierAgreementByIdService service = context.getBean(DelSupplierAgreementByIdService.class);
		// The same agreement id exists under two suppliers, so deleting 9 of supplier 100 must
		// leave 9 of supplier 200.
		jdbc.update("insert into supplier_agreement (agreement_id, supplier_id) values (9, 100), (9, 200)");
		assertEquals("0000", service.delSupplierAgreement(9L, 100L).getRespCode());
		assertEquals(0, count("supplier_agreement", 9, 100));
		assertEquals(1, count("supplier_agreement", 9, 200));
		// A null id on either side is expected to throw, not to answer a code.
		assertThrows(BusinessException.class, () -> service.delSupplierAgreement(null, 200L));
		assertThrows(BusinessException.class, () -> service.delSupplierAgreement(9L, null));
	}

	@Test
	void agreementBecomesDraftMallAgreementOfItsUnitAccount() {
		// Location 1 and unit account 300: after conversion the agreement is expected under
		// supplier 300, named after the account.
		jdbc.update("insert into supplier_agreement (agreement_id, supplier_id, supplier_name, agreement_name, agr_location, unit_account_id, "
				+ "unit_account_name, agreement_status) values (20, 100, '供应商', '框架协议', 1, 300, '商城账户', 3)");
		jdbc.update("insert into supplier_agreement_sku values (20, 100, 1, 9.50), (20, 100, 2, 3.00)");
		jdbc.update("insert into supplier_agreement_attach values (20, 100, '合同', 'files/20.pdf')");
		jdbc.update("insert into agreement_scope values (20, 100, 'N', '华北')");
		// Department row for org 100 with type area 1. The converted agreement is expected to
		// carry its id 55 and its name.
		jdbc.update("insert into dist_department values (100, 1, 55, '铺货部')");
		ModityAgrInfoRspBO rspBO = convert(20);
		assertEquals(true, rspBO.getIsSuccess());
		// The old row under supplier 100 is removed, not kept beside the new one.
		assertEquals(0, count("supplier_agreement", 20, 100));
		// The agreement name is kept, the supplier name becomes the account's name, agreement
		// status and assign status become 1, and the source becomes 2.
		assertEquals(Map.of("agreement_name", "框架协议", "supplier_name", "商城账户", "agreement_status", 1, "assign_status", 1,
						"agreement_src", 2, "vendor_department_id", 55L, "vendor_department_name", "铺货部"),
				jdbc.queryForMap("select agreement_name, supplier_name, agreement_status, assign_status, agreement_src, vendor_department_id, "
						+ "vendor_department_name from supplier_agreement where agreement_id = 20 and supplier_id = 300"));
		// Both SKU lines, the attachment and the scope all move to supplier 300.
		assertEquals(2, count("supplier_agreement_sku", 20, 300));
		assertEquals(1, count("supplier_agreement_attach", 20, 300));
		assertEquals(1, count("agreement_scope", 20, 300));
	}

	@Test
	void missingAgreementOrDepartmentFails() {
		jdbc.update("insert into supplier_agreement_sku values (21, 100, 1, 9.50)");
		ModityAgrInfoRspBO rspBO = convert(21);
		assertEquals(false, rspBO.getIsSuccess());
		// Price rows alone are not enough: with no agreement row the reply fails with a message
		// instead of throwing.
		assertEquals("协议在库中不存在", rspBO.getResultMsg());
		jdbc.update("insert into supplier_agreement (agreement_id, supplier_id, agr_location, unit_account_id) values (22, 100, 5, 300)");
		// No department row exists for location 5, so the call throws and the agreement stays
		// under supplier 100.
		assertThrows(BusinessException.class, () -> convert(22));
		assertEquals(1, count("supplier_agreement", 22, 100));
	}
}
