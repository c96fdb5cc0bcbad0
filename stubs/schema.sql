-- Stand-in tables behind the stubs/ replacements of outside services.
CREATE TABLE IF NOT EXISTS data_permission (
	resrc_code VARCHAR(64) NOT NULL,
	user_id BIGINT NOT NULL,
	org_id BIGINT NOT NULL,
	PRIMARY KEY (resrc_code, user_id, org_id)
);

CREATE TABLE IF NOT EXISTS dist_department (
	org_id BIGINT NOT NULL,
	type_area INT,
	depart_id BIGINT NOT NULL,
	depart_name VARCHAR(128)
);
