package com.calnovex.constant;

/**
 * 文章栏目常量类
 * 若网站中存在多个幻灯片对象，则该常量类中的需要另外添加对象
 */
public interface ArticleTypeConstant {
	
	//通用定值
	
	/**
	 * 最终栏目列表
	 */
	public static final String ARTICLETYPE_QUALITY_ONE = "最终栏目列表";
	
	//专用定值
	
	public static final String ARTICLETYPE_QUALITY_TWO = "封面";

}
