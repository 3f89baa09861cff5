/*
 * Replaces every include tag with the file it names, read from the template folder.
 */
package com.calnovex.regex.prase;

import com.calnovex.io.IoReader;
import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

import java.util.regex.Matcher;

/**
 * 引入文件解析类
 * 每个include标签替换为模板文件夹中它指定的文件内容
 */
public class IncludePrase extends Regex {

	/**
	 * 模板文件夹
	 */
	private String path;

	public IncludePrase(String htmlContent, String path) {
		super.htmlCotent = htmlContent;
		this.path = path;
	}

	@Override
	public String parse() {
		Matcher matcher = matcher(htmlCotent, RegexEnum.INCLUDE);
		StringBuffer buffer = new StringBuffer();
		while (matcher.find()) {
			String file = IoReader.readFile(path + "/" + matcher.group(1));
			// quoteReplacement keeps a dollar sign or backslash in the file literal instead of
			// treating it as a group reference.
			matcher.appendReplacement(buffer, Matcher.quoteReplacement(file));
		}
		// Copies the text after the last tag.
		matcher.appendTail(buffer);
		return buffer.toString();
	}
}
