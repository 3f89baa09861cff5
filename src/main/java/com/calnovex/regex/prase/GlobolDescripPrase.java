/*
 * The constructor stores the page and the description text. parse returns the inherited replaceAll
 * result for DESCRIP_GLOBAL.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

public class GlobolDescripPrase extends Regex {
	public GlobolDescripPrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.DESCRIP_GLOBAL);
	}
}
