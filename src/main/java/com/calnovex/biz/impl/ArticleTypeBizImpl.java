/*
 * Reads the ms_articletype table through ArticleTypeDaoImpl and builds type lists, flat tree
 * nodes, and ancestor or descendant chains. Every dao result goes through typeList, which copies
 * all rows and closes the statement before returning. This lets the tree walks below issue query
 * after query on the shared connection. articleForList also loads every article through a new
 * ArticleBizImpl and appends them as extra nodes.
 */
package com.calnovex.biz.impl;

import com.calnovex.biz.IArticleTypeBiz;
import com.calnovex.dao.IArticleTypeDao;
import com.calnovex.dao.impl.ArticleTypeDaoImpl;
import com.calnovex.entity.ArticleEntity;
import com.calnovex.entity.ArticleTypeEntity;
import com.calnovex.entity.ArticleTypeTreeEntity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 操作栏目表biz接口实现类
 */
public class ArticleTypeBizImpl extends BaseBizImpl implements IArticleTypeBiz {

	/**
	 * 声明用于操作栏目表的dao对象
	 */
	private IArticleTypeDao articleTypeDao = new ArticleTypeDaoImpl();

	/**
	 * 将当前对象的baseDao设置为articleTypeDao;
	 */
	public ArticleTypeBizImpl() {
		this.setBaseDao(articleTypeDao);
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#queryForList() */
	public List<ArticleTypeEntity> queryForList() {
		// ArticleTypeDaoImpl.select ignores its argument and returns every type in id order.
		return typeList(articleTypeDao.select(null));
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#articleTypeConSave(com.calnovex.entity.ArticleTypeEntity) */
	public void articleTypeConSave(ArticleTypeEntity entity) {
		articleTypeDao.articleTypeContentSave(entity);
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#articleForList() */
	public List<ArticleTypeTreeEntity> articleForList() {
		List<ArticleTypeTreeEntity> tree = articleTypeForList();
		// 文章作为其所属栏目的子节点
		for (ArticleEntity article : new ArticleBizImpl().queryListForAll()) {
			// Article nodes follow all type nodes, each with pid set to the id of the type the
			// article belongs to.
			tree.add(treeNode(article.getArticleId(), article.getArticleType(), article.getArticleTitle()));
		}
		return tree;
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#articleTypeForList() */
	public List<ArticleTypeTreeEntity> articleTypeForList() {
		List<ArticleTypeTreeEntity> tree = new ArrayList<ArticleTypeTreeEntity>();
		for (ArticleTypeEntity type : queryForList()) {
			// pid is the parent type id, which is 0 for a top-level type.
			tree.add(treeNode(type.getArticleTypeId(), type.getArticleTypeParentId(), type.getArticleTypeName()));
		}
		return tree;
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#searchTreeSon(int) */
	public List<ArticleTypeEntity> searchTreeSon(int pid) {
		return typeList(articleTypeDao.pidSelect(pid));
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#searchTreeTop(int) */
	public List<ArticleTypeEntity> searchTreeTop(int pid) {
		// 由近及远的所有上级栏目，不含栏目自身
		List<ArticleTypeEntity> list = new ArrayList<ArticleTypeEntity>();
		ArticleTypeEntity type = articleTypeSearchWithId(pid);
		// Follows parent links upward until a parent id of 0 or a missing type. Example: 9 has
		// parent 4, 4 has parent 1 and 1 has parent 0, which gives [4, 1]. The loop stops only
		// when the links end this way.
		while (type != null && type.getArticleTypeParentId() != 0) {
			type = articleTypeSearchWithId(type.getArticleTypeParentId());
			if (type != null) {
				list.add(type);
			}
		}
		return list;
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#articleTypeSearch(int) */
	public List<ArticleTypeEntity> articleTypeSearch(int searchId) {
		// 与该栏目同一父栏目的所有栏目
		ArticleTypeEntity type = articleTypeSearchWithId(searchId);
		if (type == null) {
			return new ArrayList<ArticleTypeEntity>();
		}
		// The parent's children include this type itself; for a top-level type this is every type
		// with parent 0.
		return searchTreeSon(type.getArticleTypeParentId());
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#articleTypeSearchWithId(int) */
	public ArticleTypeEntity articleTypeSearchWithId(int id) {
		List<ArticleTypeEntity> list = typeList(articleTypeDao.articleIdSelect(id));
		return list.isEmpty() ? null : list.get(0);
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#searchTreeSonId(int) */
	public List<Integer> searchTreeSonId(int id) {
		// 栏目自身及逐层查出的所有子孙栏目，0为全部栏目
		List<Integer> ids = new ArrayList<Integer>();
		ids.add(id);
		// Breadth-first walk. The size is re-read on every pass, so ids appended by the inner loop
		// are visited too, with one child query per id. Example: 3 has children 5 and 6, and 5 has
		// child 8, which gives [3, 5, 6, 8].
		for (int i = 0; i < ids.size(); i++) {
			for (ArticleTypeEntity son : searchTreeSon(ids.get(i))) {
				ids.add(son.getArticleTypeId());
			}
		}
		return ids;
	}

	/**@see com.calnovex.biz.IArticleTypeBiz#queryListForCover(int) */
	public List<ArticleTypeEntity> queryListForCover(int id) {
		// Returns the types whose articletype_quality equals id.
		return typeList(articleTypeDao.queryListForCover(id));
	}

	/**
	 * 创建树形节点
	 * @param id 节点标识
	 * @param pid 父节点标识
	 * @param name 节点名称
	 * @return 树形节点
	 */
	private ArticleTypeTreeEntity treeNode(int id, int pid, String name) {
		ArticleTypeTreeEntity node = new ArticleTypeTreeEntity();
		node.setId(id);
		node.setPid(pid);
		node.setName(name);
		return node;
	}

	/**
	 * 将栏目结果集封装为栏目列表
	 * @param rs 栏目结果集
	 * @return 栏目列表
	 */
	private List<ArticleTypeEntity> typeList(ResultSet rs) {
		List<ArticleTypeEntity> list = new ArrayList<ArticleTypeEntity>();
		try {
			// A null result set yields an empty list; rows read before an error are kept.
			while (rs != null && rs.next()) {
				ArticleTypeEntity type = new ArticleTypeEntity();
				type.setArticleTypeId(rs.getInt("articletype_id"));
				type.setArticleTypeName(rs.getString("articletype_name"));
				type.setArticleTypeContent(rs.getString("articletype_content"));
				type.setArticleTypeListTem(rs.getString("articletype_listtem"));
				type.setArticleTypeNewsTem(rs.getString("articletype_newstem"));
				type.setArticleTypeCoverTem(rs.getString("articletype_covertem"));
				type.setArticleTypeParentId(rs.getInt("articletype_parentid"));
				type.setArticleTypeQuality(rs.getInt("articletype_quality"));
				list.add(type);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		close(rs);
		return list;
	}
}
