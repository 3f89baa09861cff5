package com.calnovex.dao;

import com.calnovex.entity.ArticleEntity;

import java.sql.ResultSet;
import java.util.List;

/**
 * 操作文章表数据库dao层接口
 * 操作文章表的数据库所有api均在该接口中声明
 */
public interface IArticleDao extends IBaseDao {
	
	/**
	 * 获取文章总数
	 * @return ResultSet 文章总条数集
	 */
	ResultSet queryArtcTotal();
	
	/**
	 * 分页查询文章内容，可设置待筛查数据的数量
	 * @param typeId 栏目id，含其所有子栏目，0为全部
	 * @param flag 需包含的文章属性，0为不限
	 * @param noflag 需排除的文章属性，0为不限
	 * @return ResultSet 返回分页后的文章内容数量
	 */
	ResultSet queryArtcTotal(int typeId,int flag,int noflag);
	
	/**
	 * 查询文章列表，列表多个参数设置
	 * @return ResultSet 查询到的文章列表
	 */
	ResultSet queryForList(int articleSort,int articleType);
	
	/**
	 * 查找文章列表
	 * @param entity 文章实体
	 * @return 符合条件的文章列表
	 */
	ResultSet searchArticle(ArticleEntity entity);
	
	/**
	 * 根据文章id选择单条文章信息
	 * @param entity 选择的文章实体
	 * @return 返回查找到的文章实体
	 */
	ResultSet selectArt(ArticleEntity entity);

	/**
	 * 根据文章ID查找文章
	 * @param entity 文章id
	 * @return 返回查找到的文章列表
	 */
	ResultSet searchArtList(ArticleEntity entity);
	
	/**
	 * 根据栏目ID查找子栏目下所有的文章
	 * @param searchId 查询的栏目id
	 * @return 返回查找到的文章列表
	 */
	ResultSet searchArticleType(int searchId);
	
	/**
	 * 分页查询文章列表
	 * @param typeId 筛查后的栏目
	 * @param flag 需包含的文章属性，0为不限
	 * @param noflag 需排除的文章属性，0为不限
	 * @param begin 起始位置
	 * @param size 每页的数据数量
	 * @return 返回查询到的文章列表
	 */
	ResultSet queryListPrase(List<Integer> typeId,int flag,int noflag,int begin,int size);
	
	/**
	 * 查找所有文章列表信息
	 * @return 返回查找到的文章列表
	 */
	ResultSet queryListForAll();
	
}
