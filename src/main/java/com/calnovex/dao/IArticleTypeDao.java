package com.calnovex.dao;

import com.calnovex.entity.ArticleTypeEntity;

import java.sql.ResultSet;

/**
 * 栏目表数据库操作dao层接口
 * 操作栏目表的数据库所有api均在该接口中声明
 */
public interface IArticleTypeDao extends IBaseDao{

	/**
	 * 封装查找父栏目编号的所有子栏目的所有信息
	 * @param pid 父栏目id
	 * @return 返回查找到的联表内容
	 */
	ResultSet pidSelect(int pid);

	/**
	 * 添加栏目和对应的栏目联表
	 * 	
	 * @param atcContent
	 *            栏目实体
	 */
	void articleTypeContentSave(ArticleTypeEntity atcContent);

	/**
	 * 查找栏目对应的联表内容
	 * 
	 * @param articleId
	 *            查询的栏目id
	 * @return 返回查找到的联表内容
	 */
	ResultSet articleIdSelect(int articleId);
	
	/**
	 * 通过栏目id查找相关子栏目
	 * @param id 筛查后的栏目id
	 * @return  返回查找到的相关栏目内容
	 */
	ResultSet queryListForCover(int id);
}
