/*
 * Walks the install flow on the shared test site. setUp copies the web folder again and deletes
 * the lock file before each test, so each one starts uninstalled. The lock file switches the entry
 * servlet from redirecting to step 1 to showing the site, and it makes the later install endpoints
 * answer 403.
 */
package com.calnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

/**
 * 安装过程：入口、步骤页面、数据库检查、完成安装
 */
public class InstallTest {

	@Before
	public void setUp() throws Exception {
		TestSite.start();
		TestSite.resetWebapp();
	}

	@Test
	public void entryRedirectsToStepOneUntilInstalled() throws Exception {
		HttpResponse<String> res = TestSite.get("installServlet");
		assertEquals(302, res.statusCode());
		assertTrue(res.headers().firstValue("Location").get().endsWith("installStepServlet?step=1"));
		new File(TestSite.WEBAPP, "WEB-INF/cms_lock.txt").createNewFile();
		res = TestSite.get("installServlet");
		assertEquals(200, res.statusCode());
		assertTrue(res.body().contains("<title>示例网站</title>"));
	}

	@Test
	public void stepsOpenTheirScreens() throws Exception {
		assertTrue(TestSite.get("installStepServlet?step=1").body().contains("installStepServlet?step=2"));
		assertTrue(TestSite.get("installStepServlet").body().contains("installStepServlet?step=2"));
		assertTrue(TestSite.get("installStepServlet?step=2").body().contains("name=\"dbpwd\""));
		assertTrue(TestSite.get("installStepServlet?step=3").body().contains("name=\"adminpwd\""));
	}

	@Test
	public void judgeReportsDatabaseFaults() throws Exception {
		// Code 0 is success and fills the first 10 characters; 101 means empty host, 105 unknown
		// database, 106 wrong password and 107 any other connection error.
		assertEquals("{\"code\":0,", judge("127.0.0.1", "cms_test", "").substring(0, 10));
		assertTrue(judge("", "cms_test", "").startsWith("{\"code\":101,"));
		assertTrue(judge("127.0.0.1", "no_such_db", "").startsWith("{\"code\":105,"));
		assertTrue(judge("127.0.0.1", "cms_test", "wrong").startsWith("{\"code\":106,"));
		// 其他连接错误也要报告，例如超过64个字符的库名
		assertTrue(judge("127.0.0.1", "a".repeat(70), "").startsWith("{\"code\":107,"));
		// 检查用的连接要关闭
		try (Connection conn = TestSite.connect("jdbc:mysql://127.0.0.1:3306/cms_test")) {
			// Threads_connected counts open connections on the server; fewer than five new ones
			// after five checks shows that the checks close theirs.
			int before = threads(conn);
			for (int i = 0; i < 5; i++) {
				judge("127.0.0.1", "cms_test", "");
			}
			assertTrue(threads(conn) < before + 5);
		}
	}

	private int threads(Connection conn) throws Exception {
		// The status row holds the name and then the value, so the count is column 2.
		try (ResultSet rs = conn.createStatement().executeQuery("show status like 'Threads_connected'")) {
			rs.next();
			return rs.getInt(2);
		}
	}

	/**
	 * Every check uses user root; only host, database name and password vary.
	 */
	private String judge(String host, String name, String pwd) throws Exception {
		return TestSite.post("installJudgeServlet", "dbhost", host, "dbname", name, "dbuser", "root", "dbpwd", pwd).body();
	}

	@Test
	public void finishSetsAdminLocksAndWritesHomePage() throws Exception {
		new File(TestSite.WEBAPP, "index.html").delete();
		// Finishing stores the admin name and password as given for user 1, creates the lock and
		// writes index.html from the template.
		assertTrue(TestSite.post("installThirdServlet", "adminuser", "boss", "adminpwd", "secret").body().startsWith("{\"code\":109,"));
		try (Connection conn = TestSite.connect("jdbc:mysql://127.0.0.1:3306/cms_test");
				ResultSet rs = conn.createStatement().executeQuery("select user_name, user_password from ms_user where user_id = 1")) {
			assertTrue(rs.next());
			assertEquals("boss", rs.getString(1));
			assertEquals("secret", rs.getString(2));
		}
		assertTrue(new File(TestSite.WEBAPP, "WEB-INF/cms_lock.txt").exists());
		String home = TestSite.read("index.html");
		assertTrue(home.contains("<h1>示例网站</h1>"));
		assertFalse(home.contains("{ml:"));
		// Once locked, both the finish step and the database check are refused with 403.
		assertEquals(403, TestSite.post("installThirdServlet", "adminuser", "x", "adminpwd", "y").statusCode());
		assertEquals(403, TestSite.post("installJudgeServlet", "dbhost", "127.0.0.1", "dbname", "cms_test", "dbuser", "root").statusCode());
	}
}
