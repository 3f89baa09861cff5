/*
 * Expands one channel block per call. The body captured as group 2 is copied once for each column
 * in the list, with its title and link placeholders filled, and the copies replace the whole tag.
 * Further channel tags are left for later calls, and channelNum can count them.
 */
package com.calnovex.regex.prase;

import com.calnovex.entity.ArticleTypeEntity;
import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * 栏目列表解析类
 * 第一个channel标签替换为它的循环体，每个栏目一次
 */
public class ChannelPrase extends Regex {

	/**
	 * 栏目列表
	 */
	private List<ArticleTypeEntity> articleTypeList;

	/**
	 * 网站地址
	 */
	private String urlPage;

	public ChannelPrase(String htmlContent, List<ArticleTypeEntity> articleTypeList, String urlPage) {
		super.htmlCotent = htmlContent;
		this.articleTypeList = articleTypeList;
		this.urlPage = urlPage;
	}

	/**
	 * 页面中channel标签的个数
	 * @param html 页面内容
	 * @return channel标签的个数
	 */
	public static int channelNum(String html) {
		return count(html, RegexEnum.CHANNEL);
	}

	/**
	 * 第一个channel标签的属性：typeid、type
	 * @param html 页面内容
	 * @return 属性名与属性值
	 */
	public static Map<String, String> channelProperty(String html) {
		return property(html, RegexEnum.CHANNEL);
	}

	@Override
	public String parse() {
		Matcher matcher = matcher(htmlCotent, RegexEnum.CHANNEL);
		// With no channel tag, the page comes back unchanged.
		if (!matcher.find()) {
			return htmlCotent;
		}
		StringBuilder list = new StringBuilder();
		for (ArticleTypeEntity articleType : articleTypeList) {
			String item = replaceAll(matcher.group(2), RegexEnum.CHANNEL_TYPETITLE, articleType.getArticleTypeName());
			// urlPage must end with a slash; with u/ and column 3 the link is u/list?tid=3.
			list.append(replaceAll(item, RegexEnum.CHANNEL_TYPELINK, urlPage + "list?tid=" + articleType.getArticleTypeId()));
		}
		return htmlCotent.substring(0, matcher.start()) + list + htmlCotent.substring(matcher.end());
	}
}
