package com.calnovex.dao;

/**
 * 操作评论表dao层接口
 */
public interface ICommentDao extends IBaseDao {
}
