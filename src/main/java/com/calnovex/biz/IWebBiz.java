package com.calnovex.biz;

import com.calnovex.entity.WebEntity;

/**
 * 操作网站分页内容业务层,该类需要实现数据库的查询、添加、修改、删除方法。
 * 当前接口提供的方法为操作网站表对数据库的增、删、改、查操作
 */
public interface IWebBiz extends IBaseBiz{
	
	/**
	 * 查询网页内容
	 * @param webInfoId 待查内容id
	 * @return 分页后的附带文章的内容
	 */
	WebEntity queryWebInfo(int webInfoId);
	
	/**
	 * 修改网页内容
	 * @param web 网页表
	 */
	void editWebInfo(WebEntity web);
	
	/** 
	 * 删除网页存在的logo（底部与右侧侧边栏）
	 * @param path 指定删除路径
	 */
	void deleteLogo(String path);

}
