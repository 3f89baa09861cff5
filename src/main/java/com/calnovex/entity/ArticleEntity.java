/*
 * Holds one ms_article row, filled in by ArticleBizImpl.articleList and written by
 * ArticleDaoImpl.save.
 */
package com.calnovex.entity;

import java.util.Date;

/**
 * 文章
 *
 */
public class ArticleEntity extends BaseEntity {

	/**
	 * 文章标识
	 */
	private int articleId;
	/**
	 * 文章标题
	 */
	private String articleTitle;
	/**
	 * 文章作者
	 */
	private String articleAuthor;
	/**
	 * 文章内容
	 */
	private String articleContent;
	/**
	 * 发布时间
	 */
	private Date articleDate;
	/**
	 * 文章来源
	 */
	private String articleSource;
	/**
	 * 所属栏目编号
	 */
	private int articleType;
	/**
	 * 文章属性，列表标签的flag、noflag按它筛选
	 */
	private int articleAttribute;

	public int getArticleId() {
		return articleId;
	}
	public void setArticleId(int articleId) {
		this.articleId = articleId;
	}
	public String getArticleTitle() {
		return articleTitle;
	}
	public void setArticleTitle(String articleTitle) {
		this.articleTitle = articleTitle;
	}
	public String getArticleAuthor() {
		return articleAuthor;
	}
	public void setArticleAuthor(String articleAuthor) {
		this.articleAuthor = articleAuthor;
	}
	public String getArticleContent() {
		return articleContent;
	}
	public void setArticleContent(String articleContent) {
		this.articleContent = articleContent;
	}
	/**
	 * articleList stores the column's Timestamp here; save converts any Date back to a Timestamp
	 * and keeps null as null.
	 */
	public Date getArticleDate() {
		return articleDate;
	}
	public void setArticleDate(Date articleDate) {
		this.articleDate = articleDate;
	}
	public String getArticleSource() {
		return articleSource;
	}
	public void setArticleSource(String articleSource) {
		this.articleSource = articleSource;
	}
	/**
	 * The owning type's id, which the dao queries compare with articletype_id values and
	 * articleForList uses as the node's pid.
	 */
	public int getArticleType() {
		return articleType;
	}
	public void setArticleType(int articleType) {
		this.articleType = articleType;
	}
	/**
	 * Compared with flag and noflag in the list and count queries; because 0 there means no
	 * filter, attribute 0 cannot be singled out.
	 */
	public int getArticleAttribute() {
		return articleAttribute;
	}
	public void setArticleAttribute(int articleAttribute) {
		this.articleAttribute = articleAttribute;
	}
}
