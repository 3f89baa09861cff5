/*
 * Holds the connection and statement fields that every table dao uses. Each operation has a
 * default that does nothing or returns null, for subclasses to override.
 */
package com.calnovex.dao.impl;

import com.calnovex.dao.IBaseDao;
import com.calnovex.entity.BaseEntity;
import com.calnovex.jdbc.C3p0Connection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * 基础dao实现类
 * 持有数据库连接与预处理语句；基类不知道具体的表，增删查改由操作该表的dao覆盖实现
 */
public class BaseDaoImpl implements IBaseDao {

	/**
	 * 数据库连接
	 */
	protected Connection conn = C3p0Connection.getConnection();

	/**
	 * 预处理语句
	 */
	protected PreparedStatement pstmt;

	/**@see com.calnovex.dao.IBaseDao#add(com.calnovex.entity.BaseEntity) */
	@Deprecated
	public void add(BaseEntity entity) {
		// Forwards to save, so a subclass that overrides save changes add as well.
		save(entity);
	}

	/**@see com.calnovex.dao.IBaseDao#save(com.calnovex.entity.BaseEntity) */
	public void save(BaseEntity entity) {
	}

	/**@see com.calnovex.dao.IBaseDao#del(com.calnovex.entity.BaseEntity) */
	public void del(BaseEntity entity) {
	}

	/**@see com.calnovex.dao.IBaseDao#edit(com.calnovex.entity.BaseEntity) */
	public void edit(BaseEntity entity) {
	}

	/**@see com.calnovex.dao.IBaseDao#select(com.calnovex.entity.BaseEntity) */
	public ResultSet select(BaseEntity entity) {
		// Callers treat a null result as no rows: readInt gives 0 and close skips it.
		return null;
	}

	/**@see com.calnovex.dao.IBaseDao#count(com.calnovex.entity.BaseEntity) */
	public ResultSet count(BaseEntity entity) {
		return null;
	}

	/**@see com.calnovex.dao.IBaseDao#queryForList(com.calnovex.entity.BaseEntity, int, int) */
	public ResultSet queryForList(BaseEntity entity, int pageNo, int pageSize) {
		// BaseBizImpl.queryForEntity closes whatever this returns and reports an empty list.
		return null;
	}

	/**@see com.calnovex.dao.IBaseDao#findMaxId(java.lang.String) */
	public ResultSet findMaxId(String tableName) {
		return null;
	}
}
