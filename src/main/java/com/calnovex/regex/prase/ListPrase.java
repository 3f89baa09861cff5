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
			return htmlCotent;
		}
		String body = matcher.group(2);
		StringBuilder list = new StringBuilder();
		if (listArticles != null) {
			for (ArticleEntity article : listArticles) {
				String link = urlPage + "html" + CreateHtmlFile.pathBulidForArticle(article) + article.getArticleId() + ".html";
				String date = article.getArticleDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(article.getArticleDate());
				String item = field(body, RegexEnum.LIST_TITLE, article.getArticleTitle());
				item = field(item, RegexEnum.LIST_LINK, link);
				item = field(item, RegexEnum.LIST_DATE, date);
				item = field(item, RegexEnum.LIST_AUTHOR, article.getArticleAuthor());
				item = field(item, RegexEnum.LIST_SOURCE, article.getArticleSource());
				item = field(item, RegexEnum.LIST_TYPETITLE, articleType);
				list.append(item);
			}
		}
		return htmlCotent.substring(0, matcher.start()) + list + htmlCotent.substring(matcher.end());
	}

	/**
	 * 替换循环体中的字段
	 * @param body 循环体
	 * @param regex 字段标签
	 * @param value 字段值，null视为空
	 * @return 替换后的循环体
	 */
	static String field(String body, RegexEnum regex, String value) {
		return matcher(body, regex).replaceAll(Matcher.quoteReplacement(value == null ? "" : value));
	}
}
