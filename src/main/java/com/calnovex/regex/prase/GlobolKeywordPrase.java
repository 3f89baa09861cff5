/*
 * The constructor stores the page and the keyword text. parse returns the inherited replaceAll
 * result for KEYWORD_GLOBAL.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

public class GlobolKeywordPrase extends Regex {
	public GlobolKeywordPrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.KEYWORD_GLOBAL);
	}
}
