/*
 * Serves a column list page: the tid parameter selects an article type, and that type's list
 * template name is rendered through getHtml with the type id as third argument.
 */
package com.calnovex.servlet.regex;

import com.calnovex.biz.IArticleTypeBiz;
import com.calnovex.biz.impl.ArticleTypeBizImpl;
import com.calnovex.entity.ArticleTypeEntity;
import com.calnovex.servlet.ViewServlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * Title: ListView
 * </p>
 * <p>
 * Description: 栏目列表展示
 * </p>
 */
public class ListView extends ViewServlet{
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		super.doPost(request, response);
		String articleTypeId = request.getParameter("tid");
		int articleTypeIdInt = 0;
		// Without tid, or when no type matches it, this message text is passed to getHtml as the
		// template argument and the id stays 0.
		String listHtml = "未找到显示该内容的模版";
		// 如果类别文章id不为空
		if (articleTypeId != null) {
			// 将类别id转换为int类型
			articleTypeIdInt = Integer.parseInt(articleTypeId);
			// 实例化文章类别业务
			IArticleTypeBiz articleTypeBiz = new ArticleTypeBizImpl();
			// 获得文章类别Entity实体
			ArticleTypeEntity articleType = articleTypeBiz.articleTypeSearchWithId(articleTypeIdInt);
			// 如果文章类别不为空
			if (articleType != null) {
				// 将文章列表模版赋值给listHtml
				listHtml = articleType.getArticleTypeListTem();
			}
		}
		// 加载模版内容
		htmlComent = getHtml(listHtml, 0, articleTypeIdInt);
		PrintWriter out = response.getWriter();
		out.print(htmlComent);
		out.close();
	}

}
