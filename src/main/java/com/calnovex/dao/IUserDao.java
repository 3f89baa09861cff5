package com.calnovex.dao;

import java.sql.ResultSet;

/**
 * 操作用户信息表dao层接口，该接口声明的方法主要用于操作用户信息表
 */
public interface IUserDao extends IBaseDao{
	
	/**
	 * 查找用户名对应的密码
	 * @param userName 要查找的用户名
	 * @return 该用户名对应的密码
	 */
	ResultSet queryUserName(String userName);
	
	/**
	 * 修改密码的方法
	 * @param userName 待修改密码的用户名
	 * @param newPassword 新的密码
	 */
	void editPassword(String userName ,String newPassword);
	
	/**
	 * 更改管理员的密码
	 * @param newName 用户名
	 * @param newPassword 新密码
	 */
	void updateRoot(String newName,String newPassword);
	
}
