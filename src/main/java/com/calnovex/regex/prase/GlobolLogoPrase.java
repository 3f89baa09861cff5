/*
 * The constructor stores the page and the logo text. parse returns the inherited replaceAll result
 * for LOGO_GLOBAL.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

public class GlobolLogoPrase extends Regex {
	public GlobolLogoPrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.LOGO_GLOBAL);
	}
}
