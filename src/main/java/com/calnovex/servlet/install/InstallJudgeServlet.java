/*
 * Checks the database settings posted by the installer and replies with a ResutEntity serialized
 * as JSON. Once WEB-INF/cms_lock.txt exists, the request is refused with 403. Otherwise the host,
 * name and user must be non-empty, and the host and database name must pass character checks. Only
 * then is a MySQL connection opened and closed at once. Any driver or connection error text is
 * kept in message and mapped by substring to a result code at the end, which overrides any code
 * set earlier.
 */
package com.calnovex.servlet.install;

import com.calnovex.entity.ResutEntity;
import com.calnovex.servlet.BaseServlet;
import com.mysql.jdbc.Connection;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

/**
 * 
 * <p>
 * Title: InstallJudgeServlet
 * </p>
 * <p>
 * Description: 安装判断Servlet
 * </p>
 */
public class InstallJudgeServlet extends BaseServlet {
	/**
	 * @param request
	 * @param response
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		super.doPost(request, response);
		String lockPath = getServletContext().getRealPath("WEB-INF/cms_lock.txt");
		// InstallThirdServlet creates this lock file, so after installation the credentials can no
		// longer be tested here.
		if (new File(lockPath).exists()) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		PrintWriter out = response.getWriter();
		/**
		 * 获得页面的所有数据库信息
		 * 数据库用户名
		 * 数据库主机名
		 * 数据库密码
		 */
		String dbhost = request.getParameter("dbhost");

		String dbname = request.getParameter("dbname");

		String dbuser = request.getParameter("dbuser");

		String dbpwd = request.getParameter("dbpwd");

		String message = "";
		ResutEntity re = new ResutEntity();
		// The fields are checked in the order host, name, user, and the first empty one sets its
		// code; no connection is tried then. The password may be null or empty.
		if (dbhost != null && !dbhost.equals("")) {
			if (dbname != null && !dbname.equals("")) {
				if (dbuser != null && !dbuser.equals("")) {
					try {
						/**
						 * 加载mysql驱动
						 */
						Class.forName("com.mysql.jdbc.Driver").newInstance();
					} catch (InstantiationException e) {
						message = e.getMessage();
					} catch (IllegalAccessException e) {
						
						message = e.getMessage();
					} catch (ClassNotFoundException e) {
						
						message = e.getMessage();
					}
					/**
					 * 加入编码格式
					 */
					String url = "jdbc:mysql://" + dbhost + ":3306/" + dbname
							+ "?characterEncoding=utf8";
					// 主机只能是主机名或IP，库名只能是名称，都不能带入端口、路径或连接参数
					if (!dbhost.matches("[\\w.-]+")) {
						re.setCode(ResutEntity.INSTALL_DB_JDBC);
						re.setContent("连接数据库失败，请检查数据库主机是否填写正确");
					} else if (!dbname.matches("[\\w$]+")) {
						re.setCode(ResutEntity.INSTALL_DB_NODB);
						re.setContent("未找到您填写的数据库名称，请仔细检查本地数据库是否存在该数据库");
					} else if (message.equals("")) {
						// 驱动加载成功才连接，连接成功后关闭
						try {
							// A SQLException is stored rather than thrown, so that the substring
							// mapping below can choose the code.
							Connection conn = (com.mysql.jdbc.Connection) DriverManager
									.getConnection(url, dbuser, dbpwd);
							conn.close();
						} catch (SQLException e) {
							
							message = e.getMessage();
						}
					}
				} else {
					re.setCode(ResutEntity.INSTALL_DBUSER);
					re.setContent("数据库用户不为空");
				}
			} else {
				re.setCode(ResutEntity.INSTALL_DBNAME);
				re.setContent("数据库名称不为空");
			}
		} else {
			re.setCode(ResutEntity.INSTALL_DBHOST);
			re.setContent("数据库主机不为空");
		}
		// The first matching phrase wins. For example, a rejected login whose text contains "using
		// password" gets INSTALL_DB_NOUSER; unmatched non-empty text falls to the last branch and
		// is shown verbatim. With an empty message, re keeps whatever code was set above or its
		// constructor default.
		if (message.contains("using password")) {
			re.setCode(ResutEntity.INSTALL_DB_NOUSER);
			re.setContent("数据库用户名或密码错误");
		}else if(message.contains("Unknown database")){
			re.setCode(ResutEntity.INSTALL_DB_NODB);
			re.setContent("未找到您填写的数据库名称，请仔细检查本地数据库是否存在该数据库");
		}else if(message.contains("com.mysql.jdbc")){
			re.setCode(ResutEntity.INSTALL_DB_DRIVER);		
			re.setContent("未找到数据库驱动");	
		}else if(message.contains("Communications link failure")){
			re.setCode(ResutEntity.INSTALL_DB_JDBC);		
			re.setContent("连接数据库失败，请检查数据库主机是否填写正确");	
		}else if(!message.equals("")){
			re.setCode(ResutEntity.INSTALL_DB_JDBC);
			re.setContent("连接数据库失败：" + message);
		}
		// json-lib builds the object from the entity's bean getters.
		out.print(JSONObject.fromObject(re).toString());
		out.close();
	}
}
