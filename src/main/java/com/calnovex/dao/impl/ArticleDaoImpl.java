/*
 * Builds and runs the prepared SQL for ms_article. Each query method stores its statement in the
 * inherited pstmt field and returns the open ResultSet, or null if preparing or executing threw;
 * the caller reads it and closes the statement. flagGroup and setFlag are a pair: the first
 * appends attribute conditions, and the second binds their values in the same order and returns
 * the next index.
 */
package com.calnovex.dao.impl;

import com.calnovex.dao.IArticleDao;
import com.calnovex.entity.ArticleEntity;
import com.calnovex.entity.BaseEntity;
import com.calnovex.util.StringUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

/**
 * 该类实现了操作文章表数据库dao层接口方法
 */
public class ArticleDaoImpl extends BaseDaoImpl implements IArticleDao {

	/**@see com.calnovex.dao.IArticleDao#queryArtcTotal() */
	public ResultSet queryArtcTotal() {
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement("select count(*) from ms_article");
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IArticleDao#queryArtcTotal(int, int, int) */
	public ResultSet queryArtcTotal(int typeId, int flag, int noflag) {
		ResultSet rs = null;
		try {
			// 递归查出栏目自身及所有子孙栏目，0为全部栏目
			pstmt = conn.prepareStatement("with recursive t(id) as (select ? union all "
					+ "select a.articletype_id from ms_articletype a, t where a.articletype_parentid = t.id) "
					+ "select count(*) from ms_article where article_type in (select id from t)" + flagGroup(flag, noflag));
			// Parameter 1 is the root of the recursive type set, so the attribute values start at
			// 2. With typeId 0, every type reachable from the top level is included, plus articles
			// filed under 0 itself.
			pstmt.setInt(1, typeId);
			setFlag(2, flag, noflag);
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IArticleDao#queryForList(int, int) */
	public ResultSet queryForList(int articleTypeId, int articleId) {
		ResultSet rs = null;
		try {
			// 同栏目中的上一篇与下一篇
			pstmt = conn.prepareStatement("(select * from ms_article where article_type = ? and article_id < ? order by article_id desc limit 1) union all "
					+ "(select * from ms_article where article_type = ? and article_id > ? order by article_id limit 1)");
			// Each union branch has its own placeholders, so type and id are bound twice. The
			// parentheses keep each order by and limit inside its own branch, so at most two rows
			// return: the nearest smaller id first, then the nearest larger.
			pstmt.setInt(1, articleTypeId);
			pstmt.setInt(2, articleId);
			pstmt.setInt(3, articleTypeId);
			pstmt.setInt(4, articleId);
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IArticleDao#searchArticle(com.calnovex.entity.ArticleEntity) */
	public ResultSet searchArticle(ArticleEntity entity) {
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement("select * from ms_article where article_title like ? order by article_id desc");
			// Wrapped in % so the title matches anywhere in article_title; a % or _ inside the
			// title also acts as a LIKE wildcard.
			pstmt.setString(1, "%" + StringUtil.stringNull(entity.getArticleTitle()) + "%");
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IArticleDao#selectArt(com.calnovex.entity.ArticleEntity) */
	public ResultSet selectArt(ArticleEntity entity) {
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement("select * from ms_article where article_id = ?");
			pstmt.setInt(1, entity.getArticleId());
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IArticleDao#searchArtList(com.calnovex.entity.ArticleEntity) */
	public ResultSet searchArtList(ArticleEntity entity) {
		// Runs the same lookup by article_id as selectArt.
		return selectArt(entity);
	}

	/**@see com.calnovex.dao.IArticleDao#searchArticleType(int) */
	public ResultSet searchArticleType(int searchId) {
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement("select * from ms_article where article_type = ? order by article_id desc");
			pstmt.setInt(1, searchId);
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IArticleDao#queryListPrase(java.util.List, int, int, int, int) */
	public ResultSet queryListPrase(List<Integer> typeId, int flag, int noflag, int begin, int size) {
		ResultSet rs = null;
		try {
			// One placeholder per type id. Example: [3, 5, 6] gives in (?,?,?), with the ids bound
			// at 1 to 3, attribute values from 4, then begin and size. One ? is written even for
			// an empty list.
			StringBuilder in = new StringBuilder("?");
			for (int i = 1; i < typeId.size(); i++) {
				in.append(",?");
			}
			pstmt = conn.prepareStatement("select * from ms_article where article_type in (" + in + ")" + flagGroup(flag, noflag)
					+ " order by article_date desc, article_id desc limit ?, ?");
			for (int i = 0; i < typeId.size(); i++) {
				pstmt.setInt(i + 1, typeId.get(i));
			}
			int index = setFlag(typeId.size() + 1, flag, noflag);
			// limit ?, ? takes the offset first and the row count second; sorting by id after date
			// keeps the order fixed when dates tie.
			pstmt.setInt(index, begin);
			pstmt.setInt(index + 1, size);
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IArticleDao#queryListForAll() */
	public ResultSet queryListForAll() {
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement("select * from ms_article order by article_id");
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IBaseDao#save(com.calnovex.entity.BaseEntity) */
	public void save(BaseEntity entity) {
		ArticleEntity article = (ArticleEntity) entity;
		try {
			pstmt = conn.prepareStatement("insert into ms_article (article_title, article_author, article_content, article_date, "
					+ "article_source, article_type, article_attribute) values (?, ?, ?, ?, ?, ?, ?)");
			pstmt.setString(1, article.getArticleTitle());
			pstmt.setString(2, article.getArticleAuthor());
			pstmt.setString(3, article.getArticleContent());
			// A null date is stored as SQL null; otherwise the Date becomes a Timestamp with the
			// same milliseconds.
			pstmt.setTimestamp(4, article.getArticleDate() == null ? null : new Timestamp(article.getArticleDate().getTime()));
			pstmt.setString(5, article.getArticleSource());
			pstmt.setInt(6, article.getArticleType());
			pstmt.setInt(7, article.getArticleAttribute());
			pstmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 文章属性约束条件：flag不为0时只取属性等于flag的文章，noflag不为0时去掉属性等于noflag的文章
	 * @param flag 需包含的文章属性
	 * @param noflag 需排除的文章属性
	 * @return 拼接在where之后的条件，都为0时为空
	 */
	private String flagGroup(int flag, int noflag) {
		// When both are 0, nothing is appended and setFlag binds nothing, so attribute 0 can never
		// be selected or excluded.
		if (flag == 0 && noflag == 0) {
			return "";
		}
		// setFlag binds flag before noflag, each only when non-zero, so the fragment must place
		// its placeholders in that order.
		return " and " + StringUtil.restrictGroup(flag, noflag, "article_attribute = ?", "article_attribute <> ?");
	}

	/**
	 * 按flagGroup的条件设置参数
	 * @param index 第一个参数的位置
	 * @param flag 需包含的文章属性
	 * @param noflag 需排除的文章属性
	 * @return 下一个参数的位置
	 */
	private int setFlag(int index, int flag, int noflag) throws SQLException {
		if (flag != 0) {
			// Example: index 4, flag 1 and noflag 2 bind 1 at 4 and 2 at 5, then return 6.
			pstmt.setInt(index++, flag);
		}
		if (noflag != 0) {
			pstmt.setInt(index++, noflag);
		}
		return index;
	}
}
