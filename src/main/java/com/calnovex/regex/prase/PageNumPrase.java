/*
 * Writes the page count, the current page number and the article total into a page. It does this
 * through three replaceRegex calls, and each call's result is fed into the next.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

/**
 * 分页页码信息解析类
 */
public class PageNumPrase extends Regex {
	//分页的数量
	private int  size = 1;
	//当前分页页码
	private int cur = 0;
	//文章总数量
	private int articleTotal = 0;
	
	public PageNumPrase(String htmlContent,int size,int cur,int articleTotal){
		super.htmlCotent = htmlContent;		
		if(size==0){
			size = 1;
		}
		this.size = size;
		// A size of 0 becomes 1 above, so this division is defined. cur is an item offset turned
		// into a 1-based page: offset 20 at size 10 gives page 3.
		this.cur = (cur/size)+1;
		this.articleTotal = articleTotal;
	}
	
	@Override
	public String parse() {
		int total = 1;
		int remainder = articleTotal%size;
		if(articleTotal<=size){
			total = 1;
		}else{
			// Ceiling division: 25 articles at 10 per page gives (25-5)/10+1 = 3 pages.
			total = (articleTotal-remainder)/size+(remainder==0?0:1);
		}
		
		htmlCotent = replaceRegex(RegexEnum.PAGE_TOTAL,total);
		htmlCotent = replaceRegex(RegexEnum.PAGE_CUR,cur);
		htmlCotent = replaceRegex(RegexEnum.PAGE_ARTICLE_TOTAL,articleTotal);
		return htmlCotent;
	}
	
	public String replaceRegex(RegexEnum regex,int num){
		newCotent=Integer.toString(num);
		String html = super.replaceAll(regex);
		return html;
	}
	
}
