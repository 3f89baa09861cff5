package com.calnovex.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 
 * @Description:模板文件读写
 *
 */
public class IoReader {

	/**
	 * 读取UTF-8编码的文件
	 * @param path 文件路径
	 * @return 文件内容，文件不存在或读取失败时为空字符串
	 */
	public static String readFile(String path) {
		try {
			return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * 按指定编码写入文件，文件已存在时覆盖
	 * @param content 写入的内容
	 * @param path 文件路径
	 * @param encoding 编码
	 */
	public static void writeFile(String content, String path, String encoding) {
		try {
			Files.write(new File(path).toPath(), content.getBytes(encoding));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
