// Stand-in for the outside plugin library's paging plugin: a mapper query with a Page among its
// parameters is counted first, the Page gets its totals, and the query returns that page's rows.
package com.ohaotian.plugin.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.executor.parameter.ParameterHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

@Intercepts(@Signature(type = Executor.class, method = "query",
		args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor {

	@Override
	public Object intercept(Invocation invocation) throws Throwable {
		Object[] args = invocation.getArgs();
		MappedStatement ms = (MappedStatement) args[0];
		Page<?> page = null;
		if (args[1] instanceof Map) {
			for (Object value : ((Map<?, ?>) args[1]).values()) {
				if (value instanceof Page) {
					page = (Page<?>) value;
				}
			}
		}
		if (page == null) {
			return invocation.proceed();
		}
		BoundSql boundSql = ms.getBoundSql(args[1]);
		BoundSql countSql = new BoundSql(ms.getConfiguration(), "select count(*) from (" + boundSql.getSql() + ") t",
				boundSql.getParameterMappings(), args[1]);
		for (ParameterMapping mapping : boundSql.getParameterMappings()) {
			if (boundSql.hasAdditionalParameter(mapping.getProperty())) {
				countSql.setAdditionalParameter(mapping.getProperty(), boundSql.getAdditionalParameter(mapping.getProperty()));
			}
		}
		Executor executor = (Executor) invocation.getTarget();
		ParameterHandler parameters = ms.getConfiguration().newParameterHandler(ms, args[1], countSql);
		try (PreparedStatement statement = executor.getTransaction().getConnection().prepareStatement(countSql.getSql())) {
			parameters.setParameters(statement);
			try (ResultSet resultSet = statement.executeQuery()) {
				resultSet.next();
				page.setTotalCount(resultSet.getInt(1));
			}
		}
		page.setTotalPages((page.getTotalCount() + page.getPageSize() - 1) / page.getPageSize());
		args[2] = new RowBounds((page.getPageNo() - 1) * page.getPageSize(), page.getPageSize());
		return invocation.proceed();
	}
}
