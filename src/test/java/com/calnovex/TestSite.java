/*
 * Builds the test site once per run. It reads c3p0.properties, recreates the database named in its
 * JDBC URL, loads cms.sql and the fixture rows, copies src/main/webapp under target and starts an
 * embedded Jetty on a free port. url doubles as the started flag and is set only after the server
 * is up, so a failed start is retried by the next caller. The other helpers rely on start having
 * loaded settings and set url.
 */
package com.calnovex;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;
import java.util.stream.Stream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * 测试用网站：在MariaDB上建测试库并导入cms.sql与测试数据，
 * 把src/main/webapp复制到target下，用嵌入的Jetty按web.xml运行
 */
public final class TestSite {

	/**
	 * 运行中的网站目录
	 */
	public static final File WEBAPP = new File("target/test-webapp");

	/**
	 * 网站地址，以"/"结尾
	 */
	public static String url;

	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	private static Properties settings;

	/**
	 * 建库并启动网站，整个测试过程只做一次
	 */
	public static synchronized void start() throws Exception {
		if (url != null) {
			return;
		}
		settings = new Properties();
		try (InputStream in = TestSite.class.getResourceAsStream("/c3p0.properties")) {
			settings.load(in);
		}
		String jdbcUrl = settings.getProperty("c3p0.jdbcUrl");
		// The database name sits between the last slash and the question mark, so the URL must
		// carry a query string.
		String dbName = jdbcUrl.substring(jdbcUrl.lastIndexOf('/') + 1, jdbcUrl.indexOf('?'));
		// Connects to the server without a database, since the test database is dropped here.
		try (Connection conn = connect(jdbcUrl.substring(0, jdbcUrl.lastIndexOf('/') + 1));
				Statement st = conn.createStatement()) {
			st.execute("drop database if exists " + dbName);
			st.execute("create database " + dbName + " default character set utf8");
		}
		String schema = new String(Files.readAllBytes(Paths.get("src/main/webapp/user/sql/cms.sql")), StandardCharsets.UTF_8);
		// Removes lines starting with -- and splits on semicolons, which assumes no semicolon
		// inside a statement's text; execute skips blank pieces.
		execute(schema.replaceAll("(?m)^--.*$", "").split(";"));
		// 栏目：1新闻、3关于为顶层栏目，2国内、4国际属于新闻；3为封面
		execute("insert into ms_articletype values (1,'新闻','新闻栏目','list.htm','article.htm','cover.htm',0,1),"
				+ "(2,'国内','国内新闻','list.htm','article.htm','cover.htm',1,1),"
				+ "(3,'关于','关于我们的介绍','list.htm','article.htm','cover.htm',0,2),"
				+ "(4,'国际','国际新闻','list.htm','article.htm','cover.htm',1,1)");
		// 文章1到12：奇数在新闻、偶数在国内，属性为编号除3的余数；文章13在关于
		for (int i = 1; i <= 12; i++) {
			// Article i goes to column 1 if odd and 2 if even, with flag i mod 3 and day of month
			// i.
			execute(String.format("insert into ms_article values (%d,'文章%d','作者%d','内容%d','2026-01-%02d 08:00:00','来源%d',%d,%d)",
					i, i, i, i, i, i, i % 2 == 1 ? 1 : 2, i % 3));
		}
		execute("insert into ms_article values (13,'关于我们','作者13','内容13','2026-02-01 15:30:00','来源13',3,0)");
		resetWebapp();
		// Port 0 lets the system pick a free port, which is read back below.
		Server server = new Server(0);
		// Annotation scanning is added so servlets declared by annotation are found as well as
		// those in web.xml.
		Configuration.ClassList.setServerDefault(server).addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
				"org.eclipse.jetty.annotations.AnnotationConfiguration");
		WebAppContext webapp = new WebAppContext(WEBAPP.getAbsolutePath(), "/");
		// Parent-first loading makes the webapp use the test classpath's classes.
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		url = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
	}

	/**
	 * 重新复制网站文件并删除安装锁，回到未安装状态
	 */
	public static void resetWebapp() throws Exception {
		Path src = Paths.get("src/main/webapp");
		try (Stream<Path> files = Files.walk(src)) {
			// Files.walk visits a directory before its contents, so folders exist before their
			// files are copied.
			for (Path from : (Iterable<Path>) files::iterator) {
				Path to = WEBAPP.toPath().resolve(src.relativize(from).toString());
				if (Files.isDirectory(from)) {
					Files.createDirectories(to);
				} else {
					// Files are overwritten, but extra files in the target, such as generated
					// pages, stay.
					Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		new File(WEBAPP, "WEB-INF/cms_lock.txt").delete();
	}

	/**
	 * 连接测试用的数据库服务器
	 */
	public static Connection connect(String jdbcUrl) throws Exception {
		// Needs the settings loaded by start.
		return DriverManager.getConnection(jdbcUrl, settings.getProperty("c3p0.user"), settings.getProperty("c3p0.password"));
	}

	/**
	 * 在测试库上执行SQL
	 */
	public static void execute(String... sqls) throws Exception {
		// Each call opens its own connection and runs the statements in order.
		try (Connection conn = connect(settings.getProperty("c3p0.jdbcUrl")); Statement st = conn.createStatement()) {
			for (String sql : sqls) {
				if (!sql.trim().isEmpty()) {
					st.execute(sql);
				}
			}
		}
	}

	/**
	 * GET请求，不跟随重定向
	 */
	public static HttpResponse<String> get(String path) throws Exception {
		// The default HttpClient does not follow redirects, so tests can check 302 and Location.
		return CLIENT.send(HttpRequest.newBuilder(URI.create(url + path)).build(), HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * 以表单提交POST请求，参数为名称、值交替
	 */
	public static HttpResponse<String> post(String path, String... params) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < params.length; i += 2) {
			// Names go in raw and values are URL-encoded as UTF-8; params must come in pairs.
			form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}
		return CLIENT.send(HttpRequest.newBuilder(URI.create(url + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * 运行中网站目录下的文件内容
	 */
	public static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(WEBAPP, path).toPath()), StandardCharsets.UTF_8);
	}
}
