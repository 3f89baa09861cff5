/*
 * Holds one comment's data as plain fields behind getters and setters, with no validation or
 * logic; unset int ids stay 0 and unset strings and date stay null.
 */
package com.calnovex.entity;

import java.sql.Date;

/**
 * 文章评论
 *
 */
public class CommentEntity extends BaseEntity {
	
	/**
	 * 评论标识
	 */
	private int commenId;
	/**
	 * 评论用户编号
	 */
	private int commenUserId;
	
	/**
	 * 评论用户ip
	 */
	private String commenUserIp;
	/**
	 * 评论文章标识
	 */
	private int commenNewsId;
	/**
	 * 评论内容
	 */
	private String commenContent;
	/**
	 * 评论时间
	 */
	private Date commenDate;
	
	/**
	 * Returns 0 until setCommenId is called, since int fields default to zero.
	 */
	public int getCommenId() {
		return commenId;
	}
	public void setCommenId(int commenId) {
		this.commenId = commenId;
	}
	
	public int getCommenUserId() {
		return commenUserId;
	}
	public void setCommenUserId(int commenUserId) {
		this.commenUserId = commenUserId;
	}
	public String getCommenUserIp() {
		return commenUserIp;
	}
	public void setCommenUserIp(String commenUserIp) {
		this.commenUserIp = commenUserIp;
	}
	public int getCommenNewsId() {
		return commenNewsId;
	}
	public void setCommenNewsId(int commenNewsId) {
		this.commenNewsId = commenNewsId;
	}
	public String getCommenContent() {
		return commenContent;
	}
	public void setCommenContent(String commenContent) {
		this.commenContent = commenContent;
	}
	/**
	 * Returns the stored java.sql.Date object itself, so a caller changing it changes this comment
	 * too.
	 */
	public Date getCommenDate() {
		return commenDate;
	}
	public void setCommenDate(Date commenDate) {
		this.commenDate = commenDate;
	}
}
