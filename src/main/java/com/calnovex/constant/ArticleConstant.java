package com.calnovex.constant;

/**
 * 该类用来存储有关文章的常量
 */
public interface ArticleConstant {
	
	//数据库脚本路径
	public static final String JDBC_PATH = "user/sql/cms.sql";
	//首页模板路径
	public static final String INDEX_TEMPLATE = "ming-soft"; 
	//安装锁文件路径
	public static final String INSTALL_PATH = "WEB-INF/cms_lock.txt";

}
