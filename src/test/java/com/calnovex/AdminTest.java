/*
 * Drives the admin servlets on the shared test site. One path creates the home page from a named
 * template into a named file; the other is the full-site update that rewrites article pages, cover
 * pages and the index.
 */
package com.calnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

/**
 * 后台：生成首页、更新整个网站
 */
public class AdminTest {

	@Before
	public void setUp() throws Exception {
		TestSite.start();
	}

	@Test
	public void homePageIsWrittenFromTemplate() throws Exception {
		assertTrue(TestSite.get("homePageCreateServlet").body().contains("name=\"position\""));
		// The first 12 characters hold the JSON code field; 304 is the success code here and 303 a
		// refusal.
		assertEquals("{\"code\":304,", create("index.htm", "home.html").substring(0, 12));
		assertTrue(TestSite.read("home.html").contains("<h1>示例网站</h1>"));
		assertEquals("{\"code\":303,", create("none.htm", "home2.html").substring(0, 12));
		// A position leading outside the web folder is refused like a missing template, and
		// neither file is written.
		assertEquals("{\"code\":303,", create("index.htm", "../outside.html").substring(0, 12));
		assertFalse(new File(TestSite.WEBAPP, "home2.html").exists());
		assertFalse(new File(TestSite.WEBAPP.getParentFile(), "outside.html").exists());
	}

	private String create(String url, String position) throws Exception {
		return TestSite.post("homePageCreateServlet", "url", url, "position", position).body();
	}

	@Test
	public void updateRewritesArticlesCoversAndIndex() throws Exception {
		// Deleting the output first proves the update writes these files again.
		new File(TestSite.WEBAPP, "html/1/1.html").delete();
		new File(TestSite.WEBAPP, "html/1/2/12.html").delete();
		new File(TestSite.WEBAPP, "html/3.html").delete();
		new File(TestSite.WEBAPP, "index.html").delete();
		assertTrue(TestSite.get("updateWebServlet").body().contains("value=\"update\""));
		// 文章14的栏目9不存在，排在栏目存在的文章13之后
		TestSite.execute("insert into ms_article values (14,'文章14','作者14','内容14','2026-03-01 08:00:00','来源14',9,0)");
		// finally removes article 14 so other tests on the shared database do not see it.
		try {
			assertEquals("{\"code\":304,", TestSite.post("updateWebServlet", "update", "update").body().substring(0, 12));
			// An article whose column is missing is still written, under its column id, with the
			// fallback text.
			assertTrue(TestSite.read("html/9/14.html").endsWith("/未找到显示该内容的模版(未找到显示该内容的模版)"));
		} finally {
			TestSite.execute("delete from ms_article where article_id = 14");
		}
		assertTrue(TestSite.read("html/1/2/12.html").contains("<div class=\"content\">内容12</div>"));
		assertTrue(TestSite.read("html/3/13.html").contains("<div class=\"content\">内容13</div>"));
		assertTrue(TestSite.read("html/3.html").contains("关于我们的介绍"));
		String index = TestSite.read("index.html");
		assertTrue(index.contains("<h1>示例网站</h1>"));
		assertFalse(index.contains("{ml:"));
		// 顶层栏目中的文章页链接到自身
		String self = TestSite.url + "html/1/1.html";
		assertTrue(TestSite.read("html/1/1.html").contains("<h2><a href=\"" + self + "\">文章1</a></h2>"));
		assertEquals(200, TestSite.get("html/1/1.html").statusCode());
	}
}
