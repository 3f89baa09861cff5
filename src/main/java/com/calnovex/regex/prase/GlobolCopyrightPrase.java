package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

public class GlobolCopyrightPrase extends Regex {
	public GlobolCopyrightPrase(String htmlContent,String newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = newContent;
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.COPYRIGHT_GLOBAL);
	}
}
