/*
 * User table reads and updates run on the connection and statement fields inherited from the base
 * DAO, and each method reassigns the shared pstmt. SQL errors are printed and swallowed, so
 * callers get null or nothing.
 */
package com.calnovex.dao.impl;

import com.calnovex.dao.IUserDao;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 该类实现了操作用户表数据库dao层接口方法
 */
public class UserDaoImpl extends BaseDaoImpl implements IUserDao {

	/**@see com.calnovex.dao.IUserDao#queryUserName(java.lang.String) */
	public ResultSet queryUserName(String userName) {
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement("select user_password from ms_user where user_name = ? ");
			pstmt.setString(1, userName);
			// If preparing or executing fails, rs stays null, which queryName checks before
			// reading.
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IUserDao#editPassword(java.lang.String, java.lang.String) */
	public void editPassword(String userName, String newPassword) {
		try {
			//更新数据sql语句「update table_name set column_name=column_value where id=id」
			pstmt = conn.prepareStatement("update ms_user set user_password = ? where user_name = ? ");
			pstmt.setString(1, newPassword);
			pstmt.setString(2, userName);
			// Changes every row with this user name; an unknown name changes zero rows and reports
			// nothing.
			pstmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**@see com.calnovex.dao.IUserDao#updateRoot(java.lang.String, java.lang.String) */
	public void updateRoot(String newName, String newPassword) {
		try{
			//更新数据sql语句「update table_name set column_name=column_value where id=id」
			pstmt = conn.prepareStatement("update ms_user set user_password = ? , user_name = ? where user_id='1' ");
			// Placeholder 1 is the password and 2 the name; only the row whose user_id is '1'
			// changes.
			pstmt.setString(1, newPassword);
			pstmt.setString(2, newName);
			pstmt.executeUpdate();
		}catch(SQLException e){
			e.printStackTrace();
		}
	}
}
