/*
 * The constructor stores the page and the type title text. parse returns the inherited replaceAll
 * result for the ARTICLE_TYPETITLE_FIELD pattern.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

public class ArticleTypeTitlePrase extends Regex {
	public ArticleTypeTitlePrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.ARTICLE_TYPETITLE_FIELD);
	}
}
