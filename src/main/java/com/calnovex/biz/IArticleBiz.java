package com.calnovex.biz;

import com.calnovex.entity.ArticleEntity;

import java.util.List;
import java.util.Map;

/**
 * 操作文章业务层接口
 * 当前接口提供的方法为操作文章对数据库的增、删、改、查操作
 */
public interface IArticleBiz extends IBaseBiz {
	
	/**
	 * 查询文章列表，列表多个参数设置
	 * @return List<ArticleEntity>查询到的文章列表
	 */
	List<ArticleEntity> queryForList(int articleSort,int articleType);
	
	/**
	 * 保存文章
	 * @param entity 文章实体类
	 * return boolean 是否保存成功，成功为true，否则为false;
	 */
	boolean save(ArticleEntity entity);
	
	/**
	 * 查询文章列表
	 * @param entity 文章实体
	 */
	List<ArticleEntity> selectEntityList(ArticleEntity entity);
	
	/**
	 * 查找文章列表
	 * @param entity 文章实体
	 * @return 符合条件的文章列表
	 */
	List<ArticleEntity> searchEntityList(ArticleEntity entity);

	/**
	 * 文章单条数据查找
	 * @param entity 文章id
	 * @return 返回查找到到的文章实体
	 */
	ArticleEntity selectEntity(ArticleEntity entity);
	
	/**
	 * 根据文章ID查找文章
	 * @param entity 文章id
	 * @return 返回查找到的文章列表
	 */
	List<ArticleEntity> searchArtList(ArticleEntity entity);
	
	/**
	 * 根据栏目ID查找子栏目下所有的文章
	 * @param typeId 查询的栏目id
	 * @return 返回查找到的文章列表
	 */
	List<ArticleEntity> searchArticleType(int typeId);
	
	/**
	 * 获取文章总数
	 * @return int 文章表的总条数
	 */
	int queryArtcTotal();
	
	/**
	 * 分页查询文章内容，可设置待筛查数据的数量
	 * @param typeId 栏目id，含其所有子栏目，0为全部
	 * @param flag 需包含的文章属性，0为不限
	 * @param noflag 需排除的文章属性，0为不限
	 * @return 返回分页后的文章内容数量
	 */
	int queryArtcTotal(int typeId,int flag,int noflag);
	
	/**
	 * 分页查询文章列表
	 * @param typeId 筛查后的栏目
	 * @param flag 需包含的文章属性，0为不限
	 * @param noflag 需排除的文章属性，0为不限
	 * @param begin 起始位置
	 * @param size 每页的数据数量
	 * @return 返回查询到的文章列表
	 */
	List<ArticleEntity> queryListPrase(List<Integer> typeId,int flag,int noflag,int begin,int size);
	
	/**
	 * 查找所有文章列表信息
	 * @return 返回查找到的文章列表
	 */
	List<ArticleEntity> queryListForAll();
	
	/**
	 * 查询文章列表，列表多个参数设置
	 * @return Map<String,ArticleEntity>查询到的文章列表
	 */
	Map<String,ArticleEntity> queryArticleMap(int articleSort,int articleType);
}
