package com.calnovex.regex;

/**      
 * @Type IRegexHtml.java 
 * 创建模板页面解析
 */
public interface IRegexHtml {
	/**
	 * 获取处理好的HTML页面
	 */
	public String getHtmlTemplate();
}
