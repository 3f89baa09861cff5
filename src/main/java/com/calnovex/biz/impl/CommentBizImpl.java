/*
 * Routes the inherited generic business methods to a comment table data-access object.
 */
package com.calnovex.biz.impl;

import com.calnovex.biz.ICommentBiz;
import com.calnovex.dao.ICommentDao;
import com.calnovex.dao.impl.CommentDaoImpl;

/**
 * 操作评论表biz接口实现类
 */
public class CommentBizImpl extends BaseBizImpl implements ICommentBiz {
	
	/**
	 * 评论表操作对象
	 */
	private ICommentDao commentDao = new CommentDaoImpl();
	
	/**
	 * 将当前对象的baseDao设置为commentDao;
	 */
	public CommentBizImpl(){
		// Field initializers run before this body, so commentDao is already non-null here.
		setBaseDao(commentDao);
	}
}
