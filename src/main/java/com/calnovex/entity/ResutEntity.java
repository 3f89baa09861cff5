package com.calnovex.entity;

/**
 * 
 * @Description:返回状态实体类
 * 
 */
public class ResutEntity {

	/**
	 * 用户登陆成功
	 */
	public static final int LOGIN_SUCCESS = 100;

	/**
	 * 用户名错误
	 */
	public static final int LOGIN_USERNAME_ERROR = 101;

	/**
	 * 密码错误
	 */
	public static final int LOGIN_PASSWORD_ERROR = 102;

	/**
	 * 验证码错误
	 */
	public static final int LOGIN_RANDCODER_ERROR = 103;
	/**
	 * 请输入用户名和密码
	 */
	public static final int LOGIN_EMPTY = 104;
	/**
	 * 请输入验证码
	 */
	public static final int LOGIN_RANDCODER_EMPTY = 105;
	/**
	 * 密码修改成功
	 */
	public static final int PASSWORD_EDIT_SUCCESS = 106;
	/**
	 * 原始密码错误
	 */
	public static final int OLD_PASSWORD_ERROR = 107;
	/**
	 * 新密码不能为空
	 */
	public static final int NEW_PASSWORD_CANNOT_EMPTY = 118;
	/**
	 * 密码长度不符合要求
	 */
	public static final int PASSWORD_LENGTH = 119;
	/**
	 * 新密码不一致
	 */
	public static final int NEW_PASSWORD_DISACCORD = 108;
	/**
	 * 网站标题不能为空
	 */
	public static final int WEBTITLE_CANNOT_EMPTY = 111;
	/**
	 * 网站标题长度不符合要求
	 */
	public static final int WEBTITLE_LENGTH = 120;
	/**
	 * 域名不能为空
	 */
	public static final int WEBREALMNAME_CANNOT_EMPTY = 112;
	/**
	 * 网站信息修改成功
	 */
	public static final int WEBINFO_EDIT_SUCCESS = 109;
	/**
	 * 图片删除成功
	 */
	public static final int WEBLOGO_DELETE_SUCCESS = 110;

	/**
	 * 文章不存在
	 */
	public static final int ARTICLE_NULL = 201;

	/**
	 * 文章已存在
	 */
	public static final int ARTICLE_EXIST = 202;
	/**
	 * 栏目删除失败
	 */
	public static final int ARTICLETYPE_REMOVE_FAIL = 301;
	/**
	 * 栏目删除成功
	 */
	public static final int ARTICLETYPE_REMOVE_SUCCESS = 302;
	/**
	 * 指定模板不存在
	 */
	public static final int TEMPLET_NO_EXISTS = 303;
	
	/**
	 * 首页已生成
	 */
	public static final int HOMEPAGE_CREATED = 304;

	/******************************* 安装 *********************************/
	/**
	 * 数据库主机
	 */
	public static final int INSTALL_DBHOST = 101;
	/**
	 * 数据库名
	 */
	public static final int INSTALL_DBNAME = 102;

	/**
	 * 数据库用户名
	 */
	public static final int INSTALL_DBUSER = 103;

	/**
	 * jdbc 驱动
	 */
	public static final int INSTALL_DB_DRIVER = 104;

	/**
	 * 数据库不存在
	 */
	public static final int INSTALL_DB_NODB = 105;

	/**
	 * 数据库用户不存在
	 */
	public static final int INSTALL_DB_NOUSER = 106;

	/**
	 * jdbc 链接错误
	 */
	public static final int INSTALL_DB_JDBC = 107;

	/**
	 * 第三方
	 */
	public static final int FORWARD_THIRD = 109;

	/**
	 * Several codes share values: INSTALL_DBHOST and LOGIN_USERNAME_ERROR are both 101, and
	 * FORWARD_THIRD and WEBINFO_EDIT_SUCCESS are both 109. A code only has meaning together with
	 * the operation that set it. Values are also not in order, with 118 to 120 defined between 107
	 * and 108.
	 */
	private int code;

	/**
	 * Content and url stay null until set. Code starts at 0, which no constant uses.
	 */
	private String content;

	private String url;

	public int getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
