/*
 * The constructor stores the page and the site address. parse returns the inherited replaceAll
 * result for the URL_GLOBAL pattern.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

/**
 * 项目网址解析
 */
public class GlobolUrlPrase extends Regex {
	public GlobolUrlPrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.URL_GLOBAL);
	}
}
