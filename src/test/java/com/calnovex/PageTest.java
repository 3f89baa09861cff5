/*
 * Requests front pages from the shared test site and checks the rendered HTML and the static files
 * that the article and cover servlets write. Fixture data from TestSite decides the expected
 * counts: articles 1 to 12 are in columns 1 and 2, and article 13 is in column 3.
 */
package com.calnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Before;
import org.junit.Test;

/**
 * 前台页面：首页、栏目列表、文章页、封面页
 */
public class PageTest {

	@Before
	public void setUp() throws Exception {
		TestSite.start();
	}

	@Test
	public void homePageShowsSiteColumnsAndNewestArticles() throws Exception {
		String html = TestSite.get("index.htm").body();
		assertTrue(html.contains("<h1>示例网站</h1>"));
		// 页头的标志图在网站域名的模板文件夹下，随模板一起提供
		assertTrue(html.contains("<img src=\"http://localhost:8080/templets/ming-soft/logo.png\""));
		HttpResponse<String> logo = TestSite.get("templets/ming-soft/logo.png");
		assertEquals(200, logo.statusCode());
		assertEquals("image/png", logo.headers().firstValue("Content-Type").get());
		assertTrue(html.contains("<a href=\"" + TestSite.url + "list?tid=3\">关于</a>"));
		// 最新的10篇：13到4
		assertTrue(html.contains(">关于我们</a>"));
		// The newest ten by date are article 13 and then 12 down to 4, so article 3 is absent.
		assertTrue(html.contains(">文章4</a>"));
		assertFalse(html.contains(">文章3</a>"));
		assertFalse(html.contains("{ml:"));
	}

	@Test
	public void listShowsSecondPageOfColumnAndSubColumns() throws Exception {
		// seat is the offset: column 1 with its child 2 holds 12 articles, so offset 10 shows the
		// last two and page 2 of 2.
		String html = TestSite.get("list?tid=1&seat=10").body();
		// 新闻及其子栏目共12篇，每页10篇，第二页为文章2与文章1
		assertTrue(html.contains("<a href=\"" + TestSite.url + "html/1/2/2.html\">文章2</a>"));
		assertTrue(html.contains("<a href=\"" + TestSite.url + "html/1/1.html\">文章1</a>"));
		assertFalse(html.contains(">文章3</a>"));
		assertTrue(html.contains("第2/2页 共12篇"));
		// On the last page, the previous link goes back to offset 0 and the last link points to
		// offset 10 itself.
		assertTrue(html.contains("list?tid=1&seat=0\">上一页"));
		assertTrue(html.contains("list?tid=1&seat=10\">尾页"));
		assertFalse(html.contains("{ml:"));
		assertTrue(TestSite.get("list?tid=1").body().contains("list?tid=1&seat=10\">下一页"));
	}

	@Test
	public void articlePageIsWrittenUnderItsColumns() throws Exception {
		HttpResponse<String> res = TestSite.get("articleShowServlet?aid=4");
		// The servlet writes the static page and redirects to it; the path follows the column
		// chain 1 then 2.
		assertEquals(302, res.statusCode());
		assertTrue(res.headers().firstValue("Location").get().endsWith("/html/1/2/4.html"));
		String html = TestSite.read("html/1/2/4.html");
		// The served file matches the written one.
		assertEquals(html, TestSite.get("html/1/2/4.html").body());
		assertTrue(html.contains("<h2><a href=\"" + TestSite.url + "html/1/2/4.html\">文章4</a></h2>"));
		assertTrue(html.contains("作者：作者4 来源：来源4 时间：2026-01-04"));
		assertTrue(html.contains("<div class=\"content\">内容4</div>"));
		assertTrue(html.contains("栏目：<a href=\"" + TestSite.url + "list?tid=2\">国内</a></p>"));
		// 子栏目的相关栏目是它的上级栏目
		assertTrue(html.contains("相关栏目：<ul><li><a href=\"" + TestSite.url + "list?tid=1\">新闻</a></li></ul>"));
		// Previous and next stay within column 2, whose articles are the even ones.
		assertTrue(html.contains("上一篇：<a href=\"" + TestSite.url + "html/1/2/2.html\">文章2</a>"));
		assertTrue(html.contains("下一篇：<a href=\"" + TestSite.url + "html/1/2/6.html\">文章6</a>"));
		assertFalse(html.contains("{ml:"));
		// 顶层栏目的相关栏目是同级的顶层栏目
		TestSite.get("articleShowServlet?aid=1");
		assertTrue(TestSite.read("html/1/1.html").contains("相关栏目：<ul><li><a href=\"" + TestSite.url + "list?tid=1\">新闻</a></li><li><a href=\"" + TestSite.url + "list?tid=3\">关于</a></li></ul>"));
	}

	@Test
	public void coverPageShowsColumnDescription() throws Exception {
		// A cover page for top column 3 has no ancestor folders, so it lands at html/3.html.
		HttpResponse<String> res = TestSite.get("contentShowServlet?cid=3");
		assertEquals(302, res.statusCode());
		assertTrue(res.headers().firstValue("Location").get().endsWith("/html/3.html"));
		String html = TestSite.read("html/3.html");
		assertTrue(html.contains("<div class=\"descrip\">关于我们的介绍</div>"));
		assertTrue(html.contains(">关于我们</a>"));
		assertFalse(html.contains("{ml:"));
	}
}
