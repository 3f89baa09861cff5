/*
 * The constructor stores the page and the skin address. parse returns the inherited replaceAll
 * result for the URL_GLOBALSKIN pattern.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

/**
 * 皮肤地址的解析
 */
public class GlobolSkinUrlPrase extends Regex {
	public GlobolSkinUrlPrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.URL_GLOBALSKIN);
	}
}
