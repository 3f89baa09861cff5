/*
 * One node of the flat id/pid/name list that ArticleTypeBizImpl builds from both types and
 * articles.
 */
package com.calnovex.entity;

/**
 * 栏目树形节点
 *
 */
public class ArticleTypeTreeEntity extends BaseEntity {

	/**
	 * 节点标识
	 */
	private int id;
	/**
	 * 父节点标识，顶层为0
	 */
	private int pid;
	/**
	 * 节点名称
	 */
	private String name;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getPid() {
		return pid;
	}
	public void setPid(int pid) {
		this.pid = pid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
