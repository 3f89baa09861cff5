/*
 * The constructor stores the page and the name text. parse returns the inherited replaceAll result
 * for NAME_GLOBAL.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

public class GlobolNamePrase extends Regex {
	public GlobolNamePrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.NAME_GLOBAL);
	}
}
