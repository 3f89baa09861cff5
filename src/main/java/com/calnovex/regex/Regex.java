package com.calnovex.regex;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 模板标签解析器的父类
 * 子类设置htmlCotent与newCotent，在parse中把标签替换为newCotent
 */
public abstract class Regex {

	/**
	 * 待解析的页面内容
	 */
	protected String htmlCotent;

	/**
	 * 替换标签的内容，按原文替换，null视为空
	 */
	protected String newCotent;

	/**
	 * 解析标签
	 * @return 解析后的页面内容
	 */
	public abstract String parse();

	/**
	 * 替换页面中该标签的所有匹配
	 * @param regex 标签
	 * @return 替换后的页面内容
	 */
	public String replaceAll(RegexEnum regex) {
		return replaceAll(htmlCotent, regex, newCotent);
	}

	/**
	 * 替换页面中该标签的第一个匹配
	 * @param regex 标签
	 * @return 替换后的页面内容
	 */
	public String replaceFirst(RegexEnum regex) {
		return matcher(htmlCotent, regex).replaceFirst(literal(newCotent));
	}

	/**
	 * 按原文替换内容中该标签的所有匹配，如列表循环体中的字段
	 * @param html 内容
	 * @param regex 标签
	 * @param value 替换的内容，null视为空
	 * @return 替换后的内容
	 */
	protected static String replaceAll(String html, RegexEnum regex, String value) {
		return matcher(html, regex).replaceAll(literal(value));
	}

	/**
	 * 按原文替换，其中的$与\不作引用，null视为空
	 */
	private static String literal(String value) {
		return Matcher.quoteReplacement(value == null ? "" : value);
	}

	/**
	 * 标签匹配器
	 * @param html 页面内容
	 * @param regex 标签
	 * @return 匹配器
	 */
	protected static Matcher matcher(String html, RegexEnum regex) {
		return Pattern.compile(regex.getRegex()).matcher(html);
	}

	/**
	 * 标签在页面中出现的次数
	 * @param html 页面内容
	 * @param regex 标签
	 * @return 出现次数
	 */
	protected static int count(String html, RegexEnum regex) {
		Matcher matcher = matcher(html, regex);
		int num = 0;
		while (matcher.find()) {
			num++;
		}
		return num;
	}

	/**
	 * 第一个标签的属性，属性写作name=value
	 * @param html 页面内容
	 * @param regex 第1组为属性的标签
	 * @return 属性名与属性值，没有的属性不在其中
	 */
	protected static Map<String, String> property(String html, RegexEnum regex) {
		Map<String, String> map = new HashMap<String, String>();
		Matcher matcher = matcher(html, regex);
		if (matcher.find()) {
			Matcher attr = Pattern.compile("(\\w+)=([^\\s/}]+)").matcher(matcher.group(1));
			while (attr.find()) {
				map.put(attr.group(1), attr.group(2));
			}
		}
		return map;
	}
}
