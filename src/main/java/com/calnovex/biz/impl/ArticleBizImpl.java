/*
 * Turns ms_article rows into ArticleEntity lists, single entities, counts and a previous/next map.
 * Each public method runs one ArticleDaoImpl query and passes the open ResultSet to articleList or
 * readInt. Both read every row and then close the statement, so no result set outlives the call.
 * The constructor also registers the dao with BaseBizImpl, so the inherited save, delete and count
 * calls reach the article dao.
 */
package com.calnovex.biz.impl;

import com.calnovex.biz.IArticleBiz;
import com.calnovex.dao.IArticleDao;
import com.calnovex.dao.impl.ArticleDaoImpl;
import com.calnovex.entity.ArticleEntity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 操作文章表biz接口实现类
 */
public class ArticleBizImpl extends BaseBizImpl implements IArticleBiz {

	/**
	 * 声明用于操作文章表的dao对象
	 */
	private IArticleDao articleDao = new ArticleDaoImpl();

	/**
	 * 将当前对象的baseDao设置为articleDao;
	 */
	public ArticleBizImpl() {
		// Field initialisers run before this body, so articleDao already exists when it is passed
		// up; without this call the inherited methods would use a null dao.
		this.setBaseDao(articleDao);
	}

	/**@see com.calnovex.biz.IArticleBiz#queryForList(int, int) */
	public List<ArticleEntity> queryForList(int articleTypeId, int articleId) {
		return articleList(articleDao.queryForList(articleTypeId, articleId));
	}

	/**@see com.calnovex.biz.IArticleBiz#save(com.calnovex.entity.ArticleEntity) */
	public boolean save(ArticleEntity entity) {
		articleDao.save(entity);
		return true;
	}

	/**@see com.calnovex.biz.IArticleBiz#selectEntityList(com.calnovex.entity.ArticleEntity) */
	public List<ArticleEntity> selectEntityList(ArticleEntity entity) {
		return articleList(articleDao.selectArt(entity));
	}

	/**@see com.calnovex.biz.IArticleBiz#searchEntityList(com.calnovex.entity.ArticleEntity) */
	public List<ArticleEntity> searchEntityList(ArticleEntity entity) {
		return articleList(articleDao.searchArticle(entity));
	}

	/**@see com.calnovex.biz.IArticleBiz#selectEntity(com.calnovex.entity.ArticleEntity) */
	public ArticleEntity selectEntity(ArticleEntity entity) {
		List<ArticleEntity> list = articleList(articleDao.selectArt(entity));
		// Only the first row is kept; no row or a failed query gives null.
		return list.isEmpty() ? null : list.get(0);
	}

	/**@see com.calnovex.biz.IArticleBiz#searchArtList(com.calnovex.entity.ArticleEntity) */
	public List<ArticleEntity> searchArtList(ArticleEntity entity) {
		// ArticleDaoImpl.searchArtList runs the same id lookup as selectArt, so this returns what
		// selectEntityList returns.
		return articleList(articleDao.searchArtList(entity));
	}

	/**@see com.calnovex.biz.IArticleBiz#searchArticleType(int) */
	public List<ArticleEntity> searchArticleType(int typeId) {
		return articleList(articleDao.searchArticleType(typeId));
	}

	/**@see com.calnovex.biz.IArticleBiz#queryArtcTotal() */
	public int queryArtcTotal() {
		return readInt(articleDao.queryArtcTotal());
	}

	/**@see com.calnovex.biz.IArticleBiz#queryArtcTotal(int, int, int) */
	public int queryArtcTotal(int typeId, int flag, int noflag) {
		// Counts articles in typeId and all of its descendant types, filtered by attribute; a
		// failed query reads as 0.
		return readInt(articleDao.queryArtcTotal(typeId, flag, noflag));
	}

	/**@see com.calnovex.biz.IArticleBiz#queryListPrase(java.util.List, int, int, int, int) */
	public List<ArticleEntity> queryListPrase(List<Integer> typeId, int flag, int noflag, int begin, int size) {
		// The dao always writes one placeholder, even for an empty list, so an empty list would
		// leave it unbound; the early return also keeps a null list away from the dao.
		if (typeId == null || typeId.isEmpty()) {
			return new ArrayList<ArticleEntity>();
		}
		return articleList(articleDao.queryListPrase(typeId, flag, noflag, begin, size));
	}

	/**@see com.calnovex.biz.IArticleBiz#queryListForAll() */
	public List<ArticleEntity> queryListForAll() {
		return articleList(articleDao.queryListForAll());
	}

	/**@see com.calnovex.biz.IArticleBiz#queryArticleMap(int, int) */
	public Map<String, ArticleEntity> queryArticleMap(int articleTypeId, int articleId) {
		Map<String, ArticleEntity> map = new HashMap<String, ArticleEntity>();
		ArticleEntity article = new ArticleEntity();
		article.setArticleId(articleId);
		// Looked up by id alone; if the article does not exist, both entries below start as null.
		article = selectEntity(article);
		// 没有上一篇或下一篇时为文章自身
		map.put("pre", article);
		map.put("next", article);
		// The neighbour query returns at most one row on each side, so each key is replaced at
		// most once. Example: article 7 with neighbours 5 and 9 gives pre 5 and next 9; if only 5
		// is found, next stays article 7.
		for (ArticleEntity near : queryForList(articleTypeId, articleId)) {
			map.put(near.getArticleId() < articleId ? "pre" : "next", near);
		}
		return map;
	}

	/**
	 * 将文章结果集封装为文章列表
	 * @param rs 文章结果集
	 * @return 文章列表
	 */
	private List<ArticleEntity> articleList(ResultSet rs) {
		List<ArticleEntity> list = new ArrayList<ArticleEntity>();
		try {
			// A null result set, which the dao returns after catching an error, yields an empty
			// list; if reading fails partway, the rows already read are kept.
			while (rs != null && rs.next()) {
				ArticleEntity article = new ArticleEntity();
				article.setArticleId(rs.getInt("article_id"));
				article.setArticleTitle(rs.getString("article_title"));
				article.setArticleAuthor(rs.getString("article_author"));
				article.setArticleContent(rs.getString("article_content"));
				article.setArticleDate(rs.getTimestamp("article_date"));
				article.setArticleSource(rs.getString("article_source"));
				article.setArticleType(rs.getInt("article_type"));
				article.setArticleAttribute(rs.getInt("article_attribute"));
				list.add(article);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Runs after the try block, so the statement is released even when reading threw.
		close(rs);
		return list;
	}
}
