/*
 * Calls PraseImpl directly on small template strings with site URL u/, which keeps expected output
 * short, and also checks the static path helpers and PagePrase link building. Fixture flags are
 * article id mod 3, and column 1 covers articles 1 to 12 through its child column 2.
 */
package com.calnovex;

import static org.junit.Assert.assertEquals;

import com.calnovex.entity.ArticleEntity;
import com.calnovex.io.CreateHtmlFile;
import com.calnovex.regex.impl.PraseImpl;
import com.calnovex.regex.prase.PagePrase;

import org.junit.Before;
import org.junit.Test;

/**
 * 模板标签与静态路径的规则
 */
public class TemplateRuleTest {

	@Before
	public void setUp() throws Exception {
		TestSite.start();
	}

	private String parse(String html, int articleId, int articleTypeId) {
		return new PraseImpl(html, "", 0, "u/", articleId, articleTypeId).replace();
	}

	@Test
	public void listFiltersByFlagNoflagAndSize() {
		// 属性1：文章1、4、7、10
		assertEquals("10,7,4,1,", parse("{ml:list typeid=1 flag=1}[field.title/],{/ml:list}", 0, 0).replace("文章", ""));
		// noflag=1 keeps every article whose flag is not 1, newest first.
		assertEquals("12,11,9,8,6,5,3,2,", parse("{ml:list typeid=1 noflag=1}[field.title/],{/ml:list}", 0, 0).replace("文章", ""));
		// flag=0 does not filter; with noflag=1 and size=2, the two newest, 12 and 11, remain.
		assertEquals("12,11,", parse("{ml:list typeid=1 flag=0 noflag=1 size=2}[field.title/],{/ml:list}", 0, 0).replace("文章", ""));
		assertEquals("11,8,5,2,", parse("{ml:list typeid=1 flag=2 noflag=1}[field.title/],{/ml:list}", 0, 0).replace("文章", ""));
		// Without typeid the current column 2 is used: its even articles, cut to three.
		assertEquals("12,10,8,", parse("{ml:list size=3}[field.title/],{/ml:list}", 0, 2).replace("文章", ""));
	}

	@Test
	public void channelSonTopLevelAndFallBack() {
		assertEquals("国内,国际,", parse("{ml:channel typeid=1 type=son}[field.typetitle/],{/ml:channel}", 0, 0));
		assertEquals("国内,国际,", parse("{ml:channel typeid=1}[field.typetitle/],{/ml:channel}", 0, 0));
		// top with column 2 yields its parent column.
		assertEquals("新闻,", parse("{ml:channel type=top}[field.typetitle/],{/ml:channel}", 0, 2));
		// level lists the siblings of column 4, which share parent 1.
		assertEquals("国内,国际,", parse("{ml:channel type=level}[field.typetitle/],{/ml:channel}", 0, 4));
		// 没有子栏目时按同级栏目
		assertEquals("国内,国际,", parse("{ml:channel typeid=2 type=son}[field.typetitle/],{/ml:channel}", 0, 0));
		// Level of top column 3 lists columns 1 and 3; the first link, u/list?tid=1, is 12
		// characters, so substring(12) keeps the second.
		assertEquals("u/list?tid=3", parse("{ml:channel typeid=3 type=level}[field.typelink/]{/ml:channel}", 0, 0).substring(12));
	}

	@Test
	public void datePatternAndFallBack() {
		assertEquals("2026/01/05", parse("{ml:field.date fmt=yyyy/MM/dd/}", 5, 0));
		assertEquals("2026-01-05 08:00:00", parse("{ml:field.date/}", 5, 0));
		// 默认格式为24小时制
		assertEquals("2026-02-01 15:30:00", parse("{ml:field.date/}", 13, 0));
		// An invalid pattern yields the fallback text rather than an exception.
		assertEquals("时间读取失败", parse("{ml:field.date fmt=qqq/}", 5, 0));
	}

	@Test
	public void missingColumnGivesEmptyTitle() throws Exception {
		// 文章14的栏目9不存在
		TestSite.execute("insert into ms_article values (14,'文章14','作者14','内容14','2026-03-01 08:00:00','来源14',9,0)");
		try {
			// A missing column gives an empty title, but the link is still built from the id.
			assertEquals("文章14||u/list?tid=9", parse("{ml:field.title/}|{ml:field.typetitle/}|{ml:field.typelink/}", 14, 0));
			assertEquals("|u/list?tid=9", parse("{ml:field.typetitle/}|{ml:field.typelink/}", 0, 9));
		} finally {
			TestSite.execute("delete from ms_article where article_id = 14");
		}
	}

	@Test
	public void pathsWithAndWithoutAncestors() {
		ArticleEntity article = new ArticleEntity();
		article.setArticleType(2);
		assertEquals("/1/2/", CreateHtmlFile.pathBuildForArticle(article));
		assertEquals("/1/2/", CreateHtmlFile.pathArticleTypeBuild(2));
		assertEquals("/1/", CreateHtmlFile.pathArticleType(2));
		article.setArticleType(1);
		assertEquals("/1/", CreateHtmlFile.pathBuildForArticle(article));
		assertEquals("/1/", CreateHtmlFile.pathArticleTypeBuild(1));
		assertEquals("/", CreateHtmlFile.pathArticleType(1));
		assertEquals("/1/2/", CreateHtmlFile.pathBuild(4, 0));
	}

	@Test
	public void pageLinksAtFirstAndLastPage() {
		String tags = "{ml:page.index/} {ml:page.pre/} {ml:page.next/} {ml:page.last/}";
		// With 25 records at 10 per page, the last offset is 20, and on the first page previous
		// stays at 0.
		assertEquals("u?tid=1&seat=0 u?tid=1&seat=0 u?tid=1&seat=10 u?tid=1&seat=20", new PagePrase(tags, "u?tid=1", 25, 10, 0).parse());
		// A base without a query gets ?seat=; on the last page, next stays at 20.
		assertEquals("u?seat=0 u?seat=10 u?seat=20 u?seat=20", new PagePrase(tags, "u", 25, 10, 20).parse());
	}
}
