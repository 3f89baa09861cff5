package com.calnovex.dao;

import com.calnovex.entity.BaseEntity;

import java.sql.ResultSet;

/**
 * 基础dao接口
 * 所有有关数据库的操作增 删 查 改 在数据库添加字段需要在操作数据库的dao增添实现
 */
public interface IBaseDao {
	
	/**
	 * 保存实体
	 * 已过时
	 * @param entity 要保存实体类
	 */
	@Deprecated
	void add(BaseEntity entity);
	
	/**
	 * 保存实体
	 * @param entity 要保存实体类
	 */
	void save(BaseEntity entity);
	
	/**
	 * 删除实体
	 * @param entity 要删除的实体
	 */
	void del(BaseEntity entity);
	
	/**
	 * 修改实体
	 * @param entity 待修改实体对象
	 */
	void edit(BaseEntity entity);
	
	/**
	 * 查询实体（所有）
	 * @param entity 实体条件 如果所有则传入null
	 * @return 实体列表
	 */
	ResultSet select(BaseEntity entity);
	
	/**
	 * 查询实体总数
	 * @param entity 实体条件 如果所有则传入null
	 * @return 实体总数
	 */
	ResultSet count(BaseEntity entity);
	
	/**
	 * 查询实体列表
	 * @param entity 实体条件 如果所有则传入null
	 * @param pageNo 第几页
	 * @param pageSize 每页的数据数量
	 * @return 实体列表
	 */
	ResultSet queryForList(BaseEntity entity,int pageNo,int pageSize);
	
	/**
	 * 查找某表的最大id
	 * @param tableName 待查表名称
	 * @return 返回该表的最大id
	 */
	public ResultSet findMaxId(String tableName);
	
}
