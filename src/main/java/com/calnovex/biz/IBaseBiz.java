package com.calnovex.biz;

import com.calnovex.entity.BaseEntity;

import java.util.List;

/**
 *  基础biz接口
 *	基础biz接口定义基础数据表的操作方法
 */
public interface IBaseBiz {

	/**
	 * 添加实体，已过时
	 */
	@Deprecated
	boolean addEntity(BaseEntity baseEntity);

	/**
	 * 保存实体
	 * @param entity 要保存的实体
	 */
	void saveEntity(BaseEntity entity);

	/**
	 * 删除实体
	 * @param entity 要删除的实体
	 */
	void delEntity(BaseEntity entity);

	/**
	 * 更新实体
	 * @param entity 要更新的实体
	 */
	void editEntity(BaseEntity entity);

	/**
	 * 查询实体
	 * @param entity 实体包含查询的条件和值 如果所有则传入null
	 * @return BaseEntity 根据实体为条件返回的实体
	 */
	BaseEntity selectEntity(BaseEntity entity);

	/**
	 * 查询实体总数
	 * @param entity 为查询条件 如果所有则传入null
	 * @return Int对应实体的总条数
	 */
	int countEntity(BaseEntity entity);

	/**
	 * 查询实体列表
	 * @param entity 实体包含查询的条件和值 如果所有则传入null
	 * @param pageNo 第几页
	 * @param pageSize 每页的数据数量
	 * @return List 根据实体为条件返回的结果集
	 */
	List<BaseEntity> queryForEntity(BaseEntity entity, int pageNo,
			int pageSize);
	
	/**
	 * 查找某表的最大id
	 * @param tableName 待查表名称
	 * @return int 该表的最大id
	 */
	int findMaxId(String tableName);
	
	
}
