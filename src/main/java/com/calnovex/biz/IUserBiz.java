package com.calnovex.biz;

/**
 * 操作用户表对象
 * 当前类提供用于操作用户表的业务层方法
 */
public interface IUserBiz extends IBaseBiz {
	
	/**
	 * 查找用户名对应的密码
	 * @param userName 要查找的用户名
	 * @return String 该用户名对应的密码
	 */
	String queryName(String userName);
	
	/**
	 * 修改用户密码
	 * @param userName 要修改密码的用户名
	 * @param newPassword 新密码
	 */
	void editPassword(String userName,String newPassword);
	
	/**
	 * 修改管理员用户名密码
	 * @param newName 用户名
	 * @param newPassword 新密码
	 */
	void updateRoot(String newName,String newPassword);
	
}
