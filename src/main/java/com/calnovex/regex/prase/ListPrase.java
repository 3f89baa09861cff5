/*
 * Expands the first list block. Its body (group 2) is repeated for each article, with title, link,
 * date, author, source and the shared column name filled in, and the result replaces the whole
 * tag. listNum and listProperty let a caller count the blocks and read the first one's filter
 * attributes before choosing the articles.
 */
package com.calnovex.regex.prase;

import com.calnovex.entity.ArticleEntity;
import com.calnovex.io.CreateHtmlFile;
import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * 文章列表解析类
 * 第一个list标签替换为它的循环体，每篇文章一次
 */
public class ListPrase extends Regex {

	/**
	 * 文章列表
	 */
	private List<ArticleEntity> listArticles;

	/**
	 * 所属栏目名称
	 */
	private String articleType;

	/**
	 * 网站地址
	 */
	private String urlPage;

	public ListPrase(String htmlContent, List<ArticleEntity> listArticles, String articleType, String urlPage) {
		super.htmlCotent = htmlContent;
		this.listArticles = listArticles;
		this.articleType = articleType;
		this.urlPage = urlPage;
	}

	/**
	 * 页面中list标签的个数
	 * @param html 页面内容
	 * @return list标签的个数
	 */
	public static int listNum(String html) {
		return count(html, RegexEnum.LIST);
	}

	/**
	 * 第一个list标签的属性：typeid、size、flag、noflag
	 * @param html 页面内容
	 * @return 属性名与属性值
	 */
	public static Map<String, String> listProperty(String html) {
		return property(html, RegexEnum.LIST);
	}

	@Override
	public String parse() {
		Matcher matcher = matcher(htmlCotent, RegexEnum.LIST);
		if (!matcher.find()) {
			// With no list tag, the page is returned as is.
			return htmlCotent;
		}
		String body = matcher.group(2);
		StringBuilder list = new StringBuilder();
		// A null list gives an empty string, so the block is removed.
		if (listArticles != null) {
			for (ArticleEntity article : listArticles) {
				// Static page path: with urlPage u/ and article 4 whose column path is /1/2/, the
				// link is u/html/1/2/4.html.
				String link = urlPage + "html" + CreateHtmlFile.pathBuildForArticle(article) + article.getArticleId() + ".html";
				// Date only, as yyyy-MM-dd; a missing date becomes empty text.
				String date = article.getArticleDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(article.getArticleDate());
				String item = replaceAll(body, RegexEnum.LIST_TITLE, article.getArticleTitle());
				item = replaceAll(item, RegexEnum.LIST_LINK, link);
				item = replaceAll(item, RegexEnum.LIST_DATE, date);
				item = replaceAll(item, RegexEnum.LIST_AUTHOR, article.getArticleAuthor());
				item = replaceAll(item, RegexEnum.LIST_SOURCE, article.getArticleSource());
				item = replaceAll(item, RegexEnum.LIST_TYPETITLE, articleType);
				list.append(item);
			}
		}
		return htmlCotent.substring(0, matcher.start()) + list + htmlCotent.substring(matcher.end());
	}
}
