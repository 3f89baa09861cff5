/*
 * Loads and updates the site settings through WebDaoImpl. queryWebInfo maps one ms_web row into a
 * WebEntity and closes the statement afterwards.
 */
package com.calnovex.biz.impl;

import com.calnovex.biz.IWebBiz;
import com.calnovex.dao.IWebDao;
import com.calnovex.dao.impl.WebDaoImpl;
import com.calnovex.entity.WebEntity;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 操作网站表biz接口实现类
 */
public class WebBizImpl extends BaseBizImpl implements IWebBiz {

	/**
	 * 声明用于操作网站表的dao对象
	 */
	private IWebDao webDao = new WebDaoImpl();

	/**
	 * 将当前对象的baseDao设置为webDao;
	 */
	public WebBizImpl() {
		// webDao is initialised before this body runs, so the base class receives a ready dao.
		this.setBaseDao(webDao);
	}

	/**@see com.calnovex.biz.IWebBiz#queryWebInfo(int) */
	public WebEntity queryWebInfo(int webInfoId) {
		WebEntity web = null;
		ResultSet rs = webDao.queryWebInfo(webInfoId);
		try {
			// Only the first matching row is read; no row or a failed query returns null.
			if (rs != null && rs.next()) {
				web = new WebEntity();
				web.setWebId(rs.getInt("web_id"));
				web.setWebTitle(rs.getString("web_title"));
				web.setWebRealmName(rs.getString("web_realmname"));
				web.setWebLogo(rs.getString("web_logo"));
				web.setWebKeyword(rs.getString("web_keyword"));
				web.setWebDescrip(rs.getString("web_descrip"));
				web.setWebCopyright(rs.getString("web_copyright"));
				web.setWebStyle(rs.getString("web_style"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		close(rs);
		return web;
	}

	/**@see com.calnovex.biz.IWebBiz#editWebInfo(com.calnovex.entity.WebEntity) */
	public void editWebInfo(WebEntity web) {
		webDao.editWebInfo(web);
	}

	/**@see com.calnovex.biz.IWebBiz#deleteLogo(java.lang.String) */
	public void deleteLogo(String path) {
		// Clears the logo of every site row whose web_logo equals path exactly.
		webDao.deleteLogo(path);
	}
}
