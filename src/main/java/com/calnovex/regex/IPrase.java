package com.calnovex.regex;

/**      
 * @Type IPrase.java
 * 模板标签解析接口
 */
public interface IPrase {	
	/**
	 * 解析替换HTML中的ML标记
	 */
	public String replace();
}
