/*
 * Replaces a channelcont tag in a page with text given to the constructor; the static helpers let
 * a caller count such tags and read the typeid of the first one before building the parser.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;
import com.calnovex.util.StringUtil;

/**
 * 栏目描述解析类
 * 第一个channelcont标签替换为栏目描述
 */
public class ChannelContPrase extends Regex {

	public ChannelContPrase(String htmlContent, String newContent) {
		super.htmlCotent = htmlContent;
		super.newCotent = newContent;
	}

	/**
	 * 页面中channelcont标签的个数
	 * @param html 页面内容
	 * @return channelcont标签的个数
	 */
	public static int channelContNum(String html) {
		return count(html, RegexEnum.CHANNELCONT);
	}

	/**
	 * 第一个channelcont标签的typeid
	 * @param html 页面内容
	 * @return 栏目编号，没有时为0
	 */
	public static int channelContTypeId(String html) {
		// Only the first tag's typeid is read.
		return StringUtil.StrInt(property(html, RegexEnum.CHANNELCONT).get("typeid"));
	}

	@Override
	public String parse() {
		return super.replaceFirst(RegexEnum.CHANNELCONT);
	}
}
