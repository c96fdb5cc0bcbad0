package com.elreno.commodity;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/** The application context, loaded once for all tests, and a JdbcTemplate on its database. */
public abstract class ContextTest {

	/**
	 * Static in the base class, so the context loads once and all tests share its database. Each
	 * test clears its tables.
	 */
	protected static final ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
	protected static final JdbcTemplate jdbc = new JdbcTemplate(context.getBean(DataSource.class));
}
