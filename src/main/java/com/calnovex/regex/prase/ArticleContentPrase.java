/*
 * The constructor fills the inherited page and replacement fields. parse returns what the
 * inherited replaceAll yields for the ARTICLE_CONTENT_FIELD pattern.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

/**
 * 内容栏目内容解析类
 */
public class ArticleContentPrase extends Regex {
	public ArticleContentPrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.ARTICLE_CONTENT_FIELD);
	}
}
