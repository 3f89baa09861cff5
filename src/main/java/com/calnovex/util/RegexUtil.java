package com.calnovex.util;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 模板标签解析工具类
 */
public final class RegexUtil {

	/**
	 * 执行解析器
	 * @param html 解析前的页面
	 * @param prase 解析器
	 * @return 解析结果，为null时返回原页面
	 */
	public static String regexNull(String html, Regex prase) {
		String parsed = prase.parse();
		if (parsed == null) {
			return html;
		}
		return parsed;
	}

	/**
	 * 获取页面中第一个该标签的指定分组
	 * @param html 页面内容
	 * @param tag 标签
	 * @param group 分组
	 * @return 分组内容，没有匹配或该分组未匹配时为null
	 */
	public static String nature(String html, RegexEnum tag, int group) {
		Matcher matcher = Pattern.compile(tag.getRegex()).matcher(html);
		if (matcher.find()) {
			return matcher.group(group);
		}
		return null;
	}
}
