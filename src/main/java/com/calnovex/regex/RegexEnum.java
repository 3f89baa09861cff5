package com.calnovex.regex;

/**
 * 模板标签枚举
 * 每个常量保存一种ML标签的正则表达式，属性写作name=value，不加引号
 */
public enum RegexEnum {

	/**
	 * 网站名称 {ml:global.name/}
	 */
	NAME_GLOBAL("\\{ml:global\\.name/\\}"),
	/**
	 * 网站地址 {ml:global.url/}
	 */
	URL_GLOBAL("\\{ml:global\\.url/\\}"),
	/**
	 * 皮肤地址 {ml:global.skin_url/}
	 */
	URL_GLOBALSKIN("\\{ml:global\\.skin_url/\\}"),
	/**
	 * 网站关键字 {ml:global.keyword/}
	 */
	KEYWORD_GLOBAL("\\{ml:global\\.keyword/\\}"),
	/**
	 * 网站描述 {ml:global.descrip/}
	 */
	DESCRIP_GLOBAL("\\{ml:global\\.descrip/\\}"),
	/**
	 * 网站版权 {ml:global.copyright/}
	 */
	COPYRIGHT_GLOBAL("\\{ml:global\\.copyright/\\}"),
	/**
	 * 网站LOGO {ml:global.logo/}
	 */
	LOGO_GLOBAL("\\{ml:global\\.logo/\\}"),

	/**
	 * 文章标题 {ml:field.title/}
	 */
	ARTICLE_TITLE_FIELD("\\{ml:field\\.title/\\}"),
	/**
	 * 文章作者 {ml:field.author/}
	 */
	ARTICLE_AUTHOR_FIELD("\\{ml:field\\.author/\\}"),
	/**
	 * 文章内容 {ml:field.content/}
	 */
	ARTICLE_CONTENT_FIELD("\\{ml:field\\.content/\\}"),
	/**
	 * 文章来源 {ml:field.source/}
	 */
	ARTICLE_SOURCE_FIELD("\\{ml:field\\.source/\\}"),
	/**
	 * 文章链接 {ml:field.link/}
	 */
	ARTICLE_LINK_FIELD("\\{ml:field\\.link/\\}"),
	/**
	 * 栏目名称 {ml:field.typetitle/}
	 */
	ARTICLE_TYPETITLE_FIELD("\\{ml:field\\.typetitle/\\}"),
	/**
	 * 栏目链接 {ml:field.typelink/}
	 */
	ARTICLE_TYPELINK_FIELD("\\{ml:field\\.typelink/\\}"),
	/**
	 * 文章日期 {ml:field.date/}或{ml:field.date fmt=yyyy-MM-dd/}，第2组为日期格式
	 */
	ARTICLE_DATE_FIELD("\\{ml:field\\.date(\\s+fmt=(.*?))?\\s*/\\}"),
	/**
	 * 上一篇链接 {ml:pre.link/}
	 */
	ARTICLE_PRELINK_FIELD("\\{ml:pre\\.link/\\}"),
	/**
	 * 上一篇标题 {ml:pre.title/}
	 */
	ARTICLE_PRETITLE_FIELD("\\{ml:pre\\.title/\\}"),
	/**
	 * 下一篇链接 {ml:next.link/}
	 */
	ARTICLE_NEXTLINK_FIELD("\\{ml:next\\.link/\\}"),
	/**
	 * 下一篇标题 {ml:next.title/}
	 */
	ARTICLE_NEXTTITLE_FIELD("\\{ml:next\\.title/\\}"),

	/**
	 * 首页 {ml:page.index/}
	 */
	PAGE_INDEX("\\{ml:page\\.index/\\}"),
	/**
	 * 上一页 {ml:page.pre/}
	 */
	PAGE_PRE("\\{ml:page\\.pre/\\}"),
	/**
	 * 下一页 {ml:page.next/}
	 */
	PAGE_NEXT("\\{ml:page\\.next/\\}"),
	/**
	 * 尾页 {ml:page.last/}
	 */
	PAGE_OVER("\\{ml:page\\.last/\\}"),
	/**
	 * 总页数 {ml:page.total/}
	 */
	PAGE_TOTAL("\\{ml:page\\.total/\\}"),
	/**
	 * 当前页 {ml:page.cur/}
	 */
	PAGE_CUR("\\{ml:page\\.cur/\\}"),
	/**
	 * 文章总数 {ml:page.rcount/}
	 */
	PAGE_ARTICLE_TOTAL("\\{ml:page\\.rcount/\\}"),

	/**
	 * 文章列表 {ml:list typeid=2 size=10 flag=1 noflag=3}...{/ml:list}，第1组为属性，第2组为循环体
	 */
	LIST("(?s)\\{ml:list([^}]*)\\}(.*?)\\{/ml:list\\}"),
	/**
	 * 列表中的文章标题 [field.title/]
	 */
	LIST_TITLE("\\[field\\.title/\\]"),
	/**
	 * 列表中的文章链接 [field.link/]
	 */
	LIST_LINK("\\[field\\.link/\\]"),
	/**
	 * 列表中的文章日期 [field.date/]
	 */
	LIST_DATE("\\[field\\.date/\\]"),
	/**
	 * 列表中的文章作者 [field.author/]
	 */
	LIST_AUTHOR("\\[field\\.author/\\]"),
	/**
	 * 列表中的文章来源 [field.source/]
	 */
	LIST_SOURCE("\\[field\\.source/\\]"),
	/**
	 * 列表中的栏目名称 [field.typetitle/]
	 */
	LIST_TYPETITLE("\\[field\\.typetitle/\\]"),

	/**
	 * 栏目列表 {ml:channel typeid=1 type=son}...{/ml:channel}，type为son、top或level
	 */
	CHANNEL("(?s)\\{ml:channel([^}]*)\\}(.*?)\\{/ml:channel\\}"),
	/**
	 * 栏目列表中的栏目名称 [field.typetitle/]
	 */
	CHANNEL_TYPETITLE("\\[field\\.typetitle/\\]"),
	/**
	 * 栏目列表中的栏目链接 [field.typelink/]
	 */
	CHANNEL_TYPELINK("\\[field\\.typelink/\\]"),

	/**
	 * 栏目描述 {ml:channelcont typeid=3/}
	 */
	CHANNELCONT("\\{ml:channelcont([^}]*?)/\\}"),

	/**
	 * 引入模板文件夹中的文件 {ml:include filename=head.htm/}，第1组为文件名
	 */
	INCLUDE("\\{ml:include\\s+filename=(\\S+?)\\s*/\\}");

	/**
	 * 正则表达式
	 */
	private String regex;

	/**
	 * 获取正则表达式
	 * @return String 返回正则表达式
	 */
	public String getRegex(){
		return this.regex;
	}

	RegexEnum(String regex){
		this.regex = regex;
	}

}
