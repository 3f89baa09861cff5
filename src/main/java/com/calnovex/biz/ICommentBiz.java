package com.calnovex.biz;

/**
 * 操作评论表biz层接口
 * 当前接口提供的评论表对数据库的增、删、改、查操作
 */
public interface ICommentBiz extends IBaseBiz {
}
