/*
 * Turns a date into text and substitutes it into the page through the inherited replaceAll under
 * ARTICLE_DATE_FIELD. The constructor formats the date before parse runs, and the format can come
 * from the page itself.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;
import com.calnovex.util.RegexUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 内容日期解析类
 */
public class ArticleDatePrase extends Regex{

	public ArticleDatePrase(String htmlContent,Date newContent){
		super.htmlCotent = htmlContent;		
		super.newCotent = date(newContent,htmlContent);
	}
	
	@Override
	public String parse() {
		return super.replaceAll(RegexEnum.ARTICLE_DATE_FIELD);
	}
	
	/**
	 * 格式化日期
	 * @param date 日期对象
	 * @param htmlCotent 页面内容
	 * @return 字符串日期
	 */
	private String date(Date date,String htmlCotent){
		String typeDate = "yyyy-MM-dd HH:mm:ss";
		// When RegexUtil.nature finds group 2 of the date pattern in the page, that text overrides
		// the default format.
		String fmt = RegexUtil.nature(htmlCotent,RegexEnum.ARTICLE_DATE_FIELD,2);
		if(fmt!=null){
			typeDate = fmt;
		}
		String strDate = "时间读取失败";
		// A null date, or a format SimpleDateFormat rejects, leaves the fixed failure text as the
		// result instead of throwing.
		try {
			if(date!=null){
				SimpleDateFormat  forDate   =   new   SimpleDateFormat   (typeDate);
				strDate = forDate.format(date);					
			}
		} catch (Exception e) {
		}
		return strDate;
	}
}
