/*
 * Hooks web application startup to call C3p0Connection.getConnection() once, so database
 * connection setup runs at deployment; contextDestroyed is empty and releases nothing.
 */
package com.calnovex.listener;

import com.calnovex.jdbc.C3p0Connection;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**      
 * @Type StartupListener.java 
 * 项目启动监听器
 * <项目启动时自动初始化数据库连接>
 */
public class StartupListener implements ServletContextListener {

	@Override
	public void contextDestroyed(ServletContextEvent event) {
		
	}

	@Override
	public void contextInitialized(ServletContextEvent event) {
		//部署到服务器时初始化数据库连接
		C3p0Connection.getConnection();		
	}

}
