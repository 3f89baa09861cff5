package com.calnovex.dao.impl;

import com.calnovex.dao.ICommentDao;

/**
 * 操作评论表数据库dao接口实现类
 */
public class CommentDaoImpl extends BaseDaoImpl implements ICommentDao{
}
