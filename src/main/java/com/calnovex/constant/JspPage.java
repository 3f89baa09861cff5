package com.calnovex.constant;

/**
 * 该类存放后台管理页面的路径，JSP文件名详细如下：
 * 	系统管理模块——》System
 * 	文章管理——》Article
 * 	栏目管理——》Articletype
 * 	
 */
public interface JspPage {
	
	//后台栏目管理类
	
	/**
	 * 页面路径
	 */
	public static final String ARTICLETYPE_LIST = "/admin/articletype/list_articletype.jsp";

	//后台系统管理类
	
	/**
	 * 页面路径
	 */
	public static final String PASSWORD_EDIT = "/admin/web/password_edit.jsp";
	
	/**
	 * 网站信息编辑页面
	 */
	public static final String WEBINFO_EDIT = "/admin/web/web_edit.jsp";
	
	//文章管理类
	
	/**
	 * 文章管理的路径
	 * 
	 */
	public static final String ARTICLE_LIST = "/admin/article/article_list_recover.jsp";
	
	/**
	 * 保存跳转的路径
	 * 
	 */
	public static final String ARTICLE_SAVE = "/admin/article/article_save.jsp";
	
	/**
	 * 编辑对应文章的路径
	 * 
	 */
	public static final String ARTICLE_EDIT = "/admin/article/article_edit_save.jsp";
	
	/**
	 * 封面路径
	 */
	public static final String HOMEPAGECREATE_SAVE = "/admin/web/homePage_save.jsp";
	
	/**
	 * 更新网站所有栏目、文章内容
	 */
	public static final String UPDATE_WEB = "/admin/web/update_all.jsp";
	
	/**
	 * 安装文件第一步跳转路径
	 * 
	 */
	public static final String INSTALL_FIRST = "install/step_1.jsp";
	
	/**
	 * 安装文件第二步跳转路径
	 * 
	 */
	public static final String INSTALL_SECOND = "install/step_2.jsp";
	
	/**
	 * 安装文件第三步跳转路径
	 * 
	 */
	public static final String INSTALL_THIRD = "install/step_3.jsp";
	
	/**
	 * 安装文件第一步route 类中路径
	 * 
	 */
	public static final String INSTALL_FIRST_BAK = "install/step_1.jsp.bak";
	
	/**
	 * 安装文件第二步route类中路径
	 * 
	 */
	public static final String INSTALL_SECOND_BAK = "install/step_2.jsp.bak";
	
	/**
	 * 安装文件第三步route类中 路径
	 * 
	 */
	public static final String INSTALL_THIRD_BAK = "install/step_3.jsp.bak";
	
	/**
	 * “/”常量
	 */
	public static final String PATH_SYMBOL = "/";
	/***
	 * index.html字符串常量
	 */
	public static final String INDEX_HTML = "index.html";
}
