/*
 * getConnection is synchronized, so concurrent callers check and replace the shared connection one
 * at a time.
 */
package com.calnovex.jdbc;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * c3p0数据库连接池
 * 连接设置在类路径下的c3p0.properties中；一次页面解析会创建多个dao，它们共用同一个连接，
 * 连接关闭或失效时从连接池另取一个
 */
public class C3p0Connection {

	/**
	 * 连接池
	 */
	private static final ComboPooledDataSource DATA_SOURCE = new ComboPooledDataSource();

	/**
	 * 所有dao共用的连接
	 */
	private static Connection conn;

	/**
	 * 获取数据库连接
	 * @return 共用的连接，获取失败时为null
	 */
	public static synchronized Connection getConnection() {
		try {
			// isValid waits up to 5 seconds; a null connection or one that fails the check is
			// replaced.
			if (conn == null || !conn.isValid(5)) {
				if (conn != null) {
					// 失效的连接交还连接池
					conn.close();
				}
				conn = DATA_SOURCE.getConnection();
			}
		} catch (SQLException e) {
			e.printStackTrace();
			// Reset so the next call asks the pool again.
			conn = null;
		}
		return conn;
	}
}
