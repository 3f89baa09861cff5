package com.calnovex.biz;

import com.calnovex.entity.ArticleTypeEntity;
import com.calnovex.entity.ArticleTypeTreeEntity;

import java.util.List;

/**
 * biz层接口
 * 处理文章类型树型表结构操作接口
 * 
 */
public interface IArticleTypeBiz extends IBaseBiz{
	
	/**
	 * 查询文章栏目表所有栏目，并排序
	 */
	List<ArticleTypeEntity> queryForList();

	/**
	 * 添加栏目和对应的栏目联表
	 * 
	 * @param entity
	 *            栏目实体
	 */
	void articleTypeConSave(ArticleTypeEntity entity);
	
	/**
	 * 封装文章栏目树形表及文章表数据
	 */
	List<ArticleTypeTreeEntity> articleForList();
	
	/**
	 * 封装文章栏目树形表及栏目表数据
	 */
	List<ArticleTypeTreeEntity> articleTypeForList();
	
	/**
	 * 封装文章栏目树形表及相应的栏目联表数据
	 * @param pid 父栏目id
	 */
	List<ArticleTypeEntity> searchTreeSon(int pid);
	
	/**
	 * 根据父栏目id获取父栏目表所有数据
	 * 
	 * @param pid
	 *            栏目id
	 * @return List 该栏目的所属父栏目
	 */
	List<ArticleTypeEntity> searchTreeTop(int pid);

	/**
	 * 根据栏目id获取所对应的联表内容
	 * 
	 * @param searchId
	 *            栏目id
	 * @return List 栏目联表中筛查的数据
	 */
	List<ArticleTypeEntity> articleTypeSearch(int searchId);
	
	/**
	 * 根据栏目id查找栏目，用于传递参数
	 * @param id 查找栏目id
	 * @return ArticleTypeEntity 返回查询的栏目
	 */
	ArticleTypeEntity articleTypeSearchWithId(int id);

	/**
	 * 第n级栏目id递归获取树形表下所有的第n+i级子栏目id
	 * 
	 * @param id
	 *            要筛查第几级栏目的id
	 * @return List 由第一级栏目id获取的所有的栏目联表中的栏目id
	 */

	List<Integer> searchTreeSonId(int id);
	
	/**
	 * 查看父栏目下有没有子栏目
	 * @param id 父栏目id
	 * @return List<ArticleTypeEntity> 查询到的父栏目下的子栏目
	 */
	List<ArticleTypeEntity> queryListForCover(int id);
	
}
