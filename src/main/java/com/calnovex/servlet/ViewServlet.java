package com.calnovex.servlet;

import com.calnovex.regex.impl.RegexHtmlImpl;
import com.calnovex.util.StringUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * <p>
 * Title: ViewServlet
 * </p>
 * <p>
 * Description: 前台页面展示servlet的父类，按模板解析页面
 * </p>
 */
public class ViewServlet extends BaseServlet {

	/**
	 * 解析后的页面内容
	 */
	protected String htmlComent;

	/**
	 * 分页起始位置，来自请求的seat参数
	 */
	private int seat;

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		super.doPost(request, response);
		seat = StringUtil.StrInt(request.getParameter("seat"));
	}

	/**
	 * 解析模板
	 * @param templateName 模板文件名
	 * @param articleId 文章编号
	 * @param articleTypeId 栏目编号
	 * @return 解析后的页面
	 */
	protected String getHtml(String templateName, int articleId, int articleTypeId) {
		return new RegexHtmlImpl(BASE_URL_PATH, templateName, seat, BASE_URL, articleId, articleTypeId).getHtmlTemplate();
	}
}
