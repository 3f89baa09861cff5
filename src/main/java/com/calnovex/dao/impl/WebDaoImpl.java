/*
 * Reads and writes ms_web rows for WebBizImpl: a lookup by id that returns an open ResultSet, and
 * two updates that run at once and print any SQLException.
 */
package com.calnovex.dao.impl;

import com.calnovex.dao.IWebDao;
import com.calnovex.entity.WebEntity;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 该类实现了操作网站表数据库dao层接口方法
 */
public class WebDaoImpl extends BaseDaoImpl implements IWebDao {

	/**@see com.calnovex.dao.IWebDao#queryWebInfo(int) */
	public ResultSet queryWebInfo(int id) {
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement("select * from ms_web where web_id = ?");
			pstmt.setInt(1, id);
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**@see com.calnovex.dao.IWebDao#editWebInfo(com.calnovex.entity.WebEntity) */
	public void editWebInfo(WebEntity entity) {
		try {
			pstmt = conn.prepareStatement("update ms_web set web_title = ?, web_realmname = ?, web_logo = ?, web_keyword = ?, "
					+ "web_descrip = ?, web_copyright = ?, web_style = ? where web_id = ?");
			// Every column is overwritten from the entity, so fields left null are written as
			// null; the row is chosen by web_id, which is bound last.
			pstmt.setString(1, entity.getWebTitle());
			pstmt.setString(2, entity.getWebRealmName());
			pstmt.setString(3, entity.getWebLogo());
			pstmt.setString(4, entity.getWebKeyword());
			pstmt.setString(5, entity.getWebDescrip());
			pstmt.setString(6, entity.getWebCopyright());
			pstmt.setString(7, entity.getWebStyle());
			pstmt.setInt(8, entity.getWebId());
			pstmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**@see com.calnovex.dao.IWebDao#deleteLogo(java.lang.String) */
	public void deleteLogo(String searchPath) {
		try {
			// Matches the exact path; if no row matches, nothing changes.
			pstmt = conn.prepareStatement("update ms_web set web_logo = '' where web_logo = ?");
			pstmt.setString(1, searchPath);
			pstmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
