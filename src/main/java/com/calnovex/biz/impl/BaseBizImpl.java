/*
 * Provides the common business operations by forwarding them to whichever dao a subclass registers
 * through setBaseDao. readInt and close are the helpers every subclass uses to read and release a
 * ResultSet.
 */
package com.calnovex.biz.impl;

import com.calnovex.biz.IBaseBiz;
import com.calnovex.dao.IBaseDao;
import com.calnovex.entity.BaseEntity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础biz实现类
 * 各方法交给子类设置的baseDao执行；基类不知道实体的结构，返回实体的方法由子类覆盖
 */
public class BaseBizImpl implements IBaseBiz {

	/**
	 * 基础dao对象
	 */
	private IBaseDao baseDao;

	/**
	 * 设置基础dao对象
	 * @param baseDao 子类操作的dao
	 */
	public void setBaseDao(IBaseDao baseDao) {
		// Must be called from the subclass constructor; until then baseDao is null and every
		// forwarding method fails.
		this.baseDao = baseDao;
	}

	/**@see com.calnovex.biz.IBaseBiz#addEntity(com.calnovex.entity.BaseEntity) */
	@Deprecated
	public boolean addEntity(BaseEntity baseEntity) {
		baseDao.add(baseEntity);
		return true;
	}

	/**@see com.calnovex.biz.IBaseBiz#saveEntity(com.calnovex.entity.BaseEntity) */
	public void saveEntity(BaseEntity entity) {
		baseDao.save(entity);
	}

	/**@see com.calnovex.biz.IBaseBiz#delEntity(com.calnovex.entity.BaseEntity) */
	public void delEntity(BaseEntity entity) {
		baseDao.del(entity);
	}

	/**@see com.calnovex.biz.IBaseBiz#editEntity(com.calnovex.entity.BaseEntity) */
	public void editEntity(BaseEntity entity) {
		baseDao.edit(entity);
	}

	/**@see com.calnovex.biz.IBaseBiz#selectEntity(com.calnovex.entity.BaseEntity) */
	public BaseEntity selectEntity(BaseEntity entity) {
		close(baseDao.select(entity));
		// The query is run and closed without reading any row, so this base version returns null.
		return null;
	}

	/**@see com.calnovex.biz.IBaseBiz#countEntity(com.calnovex.entity.BaseEntity) */
	public int countEntity(BaseEntity entity) {
		return readInt(baseDao.count(entity));
	}

	/**@see com.calnovex.biz.IBaseBiz#queryForEntity(com.calnovex.entity.BaseEntity, int, int) */
	public List<BaseEntity> queryForEntity(BaseEntity entity, int pageNo, int pageSize) {
		close(baseDao.queryForList(entity, pageNo, pageSize));
		// Returns an empty list here; the page query's statement is only closed.
		return new ArrayList<BaseEntity>();
	}

	/**@see com.calnovex.biz.IBaseBiz#findMaxId(java.lang.String) */
	public int findMaxId(String tableName) {
		// With BaseDaoImpl's default, which returns null, the result is 0.
		return readInt(baseDao.findMaxId(tableName));
	}

	/**
	 * 读取结果集第一行第一列的整数，如总数
	 * @param rs 结果集
	 * @return 读取到的整数，没有则为0
	 */
	protected int readInt(ResultSet rs) {
		int num = 0;
		try {
			// Reads only column 1 of the first row; a null or empty result set leaves 0.
			if (rs != null && rs.next()) {
				num = rs.getInt(1);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		close(rs);
		return num;
	}

	/**
	 * 读取完成后关闭结果集及其语句，共用的连接上不留下未关闭的语句
	 * @param rs 结果集
	 */
	protected void close(ResultSet rs) {
		try {
			if (rs != null) {
				// Closing the statement also closes the result set it produced, so callers need
				// only this one call.
				rs.getStatement().close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
