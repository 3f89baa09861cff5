package com.calnovex.constant;

/**
 * session对象枚举
 * 统一session保存获取用到的常量
 */
public enum SessionConst {

	/**
	 * 后台管理员用户身份session键
	 */
	ADMIN_SESSION("admin_session");
	
	/**
	 * 属性名
	 */
	private String attrName;
	
	/**
	 * 获取属性名
	 * @return String 返回属性名
	 */
	public String getAttrName(){
		return this.attrName;
	}
	
	SessionConst(String attrName){
		this.attrName = attrName;
	}
	
}
