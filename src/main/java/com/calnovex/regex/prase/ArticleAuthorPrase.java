/*
 * Stores the page and the author text in the inherited fields, then returns the inherited
 * replaceAll result for the ARTICLE_AUTHOR_FIELD pattern.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

public class ArticleAuthorPrase extends Regex {
	public ArticleAuthorPrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.ARTICLE_AUTHOR_FIELD);
	}
}
