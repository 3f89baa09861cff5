/*
 * Runs the prepared SQL for ms_articletype: lookups by parent, id and quality, a full listing, and
 * an insert. Each query stores its statement in the inherited pstmt field and returns the open
 * ResultSet, or null after a caught SQLException, for ArticleTypeBizImpl.typeList to read and
 * close.
 */
package com.calnovex.dao.impl;

import com.calnovex.dao.IArticleTypeDao;
import com.calnovex.entity.ArticleTypeEntity;
import com.calnovex.entity.BaseEntity;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 该类实现了操作栏目表数据库dao层接口方法
 */
public class ArticleTypeDaoImpl extends BaseDaoImpl implements IArticleTypeDao {

	/**@see com.calnovex.dao.IArticleTypeDao#pidSelect(int) */
	public ResultSet pidSelect(int pid) {
		ResultSet rs = null;
		try {
			// Ordered by id so children come back in a fixed order; pid 0 gives the top-level
			// types.
			pstmt = conn.prepareStatement("select * from ms_articletype where articletype_parentid = ? order by articletype_id");
			pstmt.setInt(1, pid);
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IArticleTypeDao#articleTypeContentSave(com.calnovex.entity.ArticleTypeEntity) */
	public void articleTypeContentSave(ArticleTypeEntity atcContent) {
		try {
			pstmt = conn.prepareStatement("insert into ms_articletype (articletype_name, articletype_content, articletype_listtem, "
					+ "articletype_newstem, articletype_covertem, articletype_parentid, articletype_quality) values (?, ?, ?, ?, ?, ?, ?)");
			pstmt.setString(1, atcContent.getArticleTypeName());
			pstmt.setString(2, atcContent.getArticleTypeContent());
			pstmt.setString(3, atcContent.getArticleTypeListTem());
			pstmt.setString(4, atcContent.getArticleTypeNewsTem());
			pstmt.setString(5, atcContent.getArticleTypeCoverTem());
			// Parent id and quality are ints, so an unset value is inserted as 0, which makes the
			// new type top-level.
			pstmt.setInt(6, atcContent.getArticleTypeParentId());
			pstmt.setInt(7, atcContent.getArticleTypeQuality());
			pstmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**@see com.calnovex.dao.IArticleTypeDao#articleIdSelect(int) */
	public ResultSet articleIdSelect(int articleId) {
		ResultSet rs = null;
		try {
			// Matches the type's own articletype_id column.
			pstmt = conn.prepareStatement("select * from ms_articletype where articletype_id = ?");
			pstmt.setInt(1, articleId);
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IArticleTypeDao#queryListForCover(int) */
	public ResultSet queryListForCover(int id) {
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement("select * from ms_articletype where articletype_quality = ? order by articletype_id");
			pstmt.setInt(1, id);
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IBaseDao#select(com.calnovex.entity.BaseEntity) */
	public ResultSet select(BaseEntity entity) {
		ResultSet rs = null;
		try {
			// The entity is not used; every type is returned in id order.
			pstmt = conn.prepareStatement("select * from ms_articletype order by articletype_id");
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}
}
