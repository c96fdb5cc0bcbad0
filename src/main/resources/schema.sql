CREATE TABLE IF NOT EXISTS mdm_catalog (
	catalog_id BIGINT PRIMARY KEY,
	catalog_name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS ext_sku_conversion (
	conversion_id BIGINT PRIMARY KEY,
	sku_id BIGINT NOT NULL,
	saleunit VARCHAR(32),
	is_show_spec INT,
	settleunit VARCHAR(32),
	settlerate DECIMAL(18, 4),
	`group` VARCHAR(64),
	warenum INT,
	supplier_id BIGINT,
	type INT
);

CREATE TABLE IF NOT EXISTS supplier_agreement (
	agreement_id BIGINT NOT NULL,
	supplier_id BIGINT NOT NULL,
	supplier_name VARCHAR(128),
	agreement_name VARCHAR(128),
	agreement_type TINYINT,
	ent_agreement_code VARCHAR(64),
	pla_agreement_code VARCHAR(64),
	producer_id BIGINT,
	producer_name VARCHAR(64),
	is_dispatch TINYINT,
	sign_time DATETIME,
	vendor_id BIGINT,
	vendor_name VARCHAR(128),
	agr_location TINYINT,
	unit_account_id BIGINT,
	unit_account_name VARCHAR(128),
	vendor_department_id BIGINT,
	vendor_department_name VARCHAR(128),
	assign_status TINYINT,
	agreement_status TINYINT,
	agreement_src TINYINT,
	PRIMARY KEY (agreement_id, supplier_id)
);

CREATE TABLE IF NOT EXISTS sku_price (
	sku_price_id BIGINT PRIMARY KEY,
	sku_id BIGINT NOT NULL,
	agreement_id BIGINT NOT NULL,
	supplier_id BIGINT NOT NULL,
	price DECIMAL(18, 2)
);

CREATE TABLE IF NOT EXISTS supplier_agreement_sku (
	agreement_id BIGINT NOT NULL,
	supplier_id BIGINT NOT NULL,
	sku_id BIGINT NOT NULL,
	price DECIMAL(18, 2),
	PRIMARY KEY (agreement_id, supplier_id, sku_id)
);

CREATE TABLE IF NOT EXISTS supplier_agreement_attach (
	agreement_id BIGINT NOT NULL,
	supplier_id BIGINT NOT NULL,
	attach_name VARCHAR(128),
	attach_url VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS agreement_scope (
	agreement_id BIGINT NOT NULL,
	supplier_id BIGINT NOT NULL,
	scope_code VARCHAR(64),
	scope_name VARCHAR(128)
);
