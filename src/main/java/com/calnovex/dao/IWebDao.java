package com.calnovex.dao;

import com.calnovex.entity.WebEntity;

import java.sql.ResultSet;

/**
 * 操作网站(分页数据)数据库接口;
 * 当前接口提供的方法为网站表的查、改操作
 */
public interface IWebDao extends IBaseDao{
	
	/**
	 * 查询网页内容
	 * @param id 待查内容id的对象
	 * @return  分页后的附带文章的内容
	 */
	ResultSet queryWebInfo(int id);
	
	/**
	 * 修改网页内容
	 * @param entity 网页表
	 */
	void editWebInfo(WebEntity entity);
	
	/** 
	 * 删除网页存在的logo（底部与右侧侧边栏）
	 * @param searchPath 指定删除路径
	 */
	void deleteLogo(String searchPath);
	
}
