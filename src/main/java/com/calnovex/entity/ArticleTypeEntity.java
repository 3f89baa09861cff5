/*
 * Holds one ms_articletype row, filled in by ArticleTypeBizImpl.typeList and inserted by
 * ArticleTypeDaoImpl.articleTypeContentSave.
 */
package com.calnovex.entity;

/**
 * 栏目
 *
 */
public class ArticleTypeEntity extends BaseEntity {

	/**
	 * 栏目标识
	 */
	private int articleTypeId;
	/**
	 * 栏目名称
	 */
	private String articleTypeName;
	/**
	 * 栏目描述
	 */
	private String articleTypeContent;
	/**
	 * 列表页模板文件名
	 */
	private String articleTypeListTem;
	/**
	 * 文章页模板文件名
	 */
	private String articleTypeNewsTem;
	/**
	 * 封面页模板文件名
	 */
	private String articleTypeCoverTem;
	/**
	 * 父栏目编号，顶层栏目为0
	 */
	private int articleTypeParentId;
	/**
	 * 栏目属性：1最终栏目列表，2封面
	 */
	private int articleTypeQuality;

	public int getArticleTypeId() {
		return articleTypeId;
	}
	public void setArticleTypeId(int articleTypeId) {
		this.articleTypeId = articleTypeId;
	}
	public String getArticleTypeName() {
		return articleTypeName;
	}
	public void setArticleTypeName(String articleTypeName) {
		this.articleTypeName = articleTypeName;
	}
	public String getArticleTypeContent() {
		return articleTypeContent;
	}
	public void setArticleTypeContent(String articleTypeContent) {
		this.articleTypeContent = articleTypeContent;
	}
	/**
	 * The three template names are copied between the table and this object as plain strings.
	 */
	public String getArticleTypeListTem() {
		return articleTypeListTem;
	}
	public void setArticleTypeListTem(String articleTypeListTem) {
		this.articleTypeListTem = articleTypeListTem;
	}
	public String getArticleTypeNewsTem() {
		return articleTypeNewsTem;
	}
	public void setArticleTypeNewsTem(String articleTypeNewsTem) {
		this.articleTypeNewsTem = articleTypeNewsTem;
	}
	public String getArticleTypeCoverTem() {
		return articleTypeCoverTem;
	}
	public void setArticleTypeCoverTem(String articleTypeCoverTem) {
		this.articleTypeCoverTem = articleTypeCoverTem;
	}
	/**
	 * 0 ends the upward walk in searchTreeTop, and searchTreeSon(0) returns the top-level types;
	 * the walk looks up any other value as a type id.
	 */
	public int getArticleTypeParentId() {
		return articleTypeParentId;
	}
	public void setArticleTypeParentId(int articleTypeParentId) {
		this.articleTypeParentId = articleTypeParentId;
	}
	/**
	 * queryListForCover returns the types whose value here equals its argument.
	 */
	public int getArticleTypeQuality() {
		return articleTypeQuality;
	}
	public void setArticleTypeQuality(int articleTypeQuality) {
		this.articleTypeQuality = articleTypeQuality;
	}
}
