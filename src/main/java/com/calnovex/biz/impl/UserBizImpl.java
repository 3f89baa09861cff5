/*
 * User business logic: password lookup, password change and admin account update each delegate to
 * one UserDaoImpl, which also backs the inherited base methods. The lookup turns the returned
 * result set into a plain string.
 */
package com.calnovex.biz.impl;

import com.calnovex.biz.IUserBiz;
import com.calnovex.dao.IUserDao;
import com.calnovex.dao.impl.UserDaoImpl;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 操作用户表biz接口实现类
 */
public class UserBizImpl extends BaseBizImpl implements IUserBiz {
	
	/**
	 * 声明用于操作用户表的dao对象
	 */
	private IUserDao userDao = new UserDaoImpl();
	
	/**
	 * 将当前对象的baseDao设置为userDao;
	 */
	public UserBizImpl(){
		this.setBaseDao(userDao);
	}
	
	/**
	 * 查找用户名对应的密码
	 * @param userName 要查找的用户名
	 * @return String 该用户名对应的密码
	 */
	public String queryName(String userName){
		// 密码为空
		String passWord = "";
		// 查找用户名对应的密码
		ResultSet rs = userDao.queryUserName(userName);
		// The DAO returns null when its query fails, hence the null check. Each matching row
		// overwrites passWord, so with duplicate names the last row wins; no row, a null set or an
		// SQLException leave the initial value.
		try {
			// 将密码提取出来
			while (rs != null && rs.next()) {
				passWord = rs.getString("user_password");
			}
			
			// 返回密码
			return passWord;
		} catch (SQLException e) {
			// 若有异常，则返回空
			e.printStackTrace();
		}
		// 返回空密码
		return passWord;
	}

	/**@see  com.calnovex.biz.IUserBiz#editPassword(java.lang.String, java.lang.String) */
	public void editPassword(String userName, String newPassword) {
		userDao.editPassword(userName, newPassword);
	}

	/**@see com.calnovex.biz.IUserBiz#updateRoot(java.lang.String, java.lang.String) */
	public void updateRoot(String newName, String newPassword) {
		// Arguments pass in the DAO's order: new name first, then new password.
		userDao.updateRoot(newName, newPassword);
	}
}
