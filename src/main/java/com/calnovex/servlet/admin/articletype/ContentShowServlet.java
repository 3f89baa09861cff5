/*
 * Builds the static page for one article type, using its cover template, and redirects to it.
 * Unlike the article page, rendering, writing and the redirect still happen when "cid" is absent.
 * In that case they use type id 0 and the placeholder template name.
 */
package com.calnovex.servlet.admin.articletype;

import com.calnovex.biz.IArticleTypeBiz;
import com.calnovex.biz.impl.ArticleTypeBizImpl;
import com.calnovex.entity.ArticleTypeEntity;
import com.calnovex.io.CreateHtmlFile;
import com.calnovex.regex.IRegexHtml;
import com.calnovex.regex.impl.RegexHtmlImpl;
import com.calnovex.servlet.BaseServlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * 类描述：生成栏目页
 */

public class ContentShowServlet extends BaseServlet {
	/**
	 * 覆盖doget方法 生成栏目页并且重定向展示
	 * 
	 * @param request请求
	 * @param response响应
	 * @throws ServletException
	 * @throws IOException
	 */
	@Override
	protected void doGet(final HttpServletRequest request,
			final HttpServletResponse response) throws ServletException,
			IOException {
		super.doGet(request, response);
		// 获取内容分类的id
		String articleTypeId = request.getParameter("cid");
		int articleTypeIdInt = 0;
		// Placeholder used as the template name when cid is missing or the type is not found.
		String articleTypeContent = "未找到显示该内容的模版";
		if (articleTypeId != null) {
			// A non-numeric cid makes parseInt throw before any page is built.
			articleTypeIdInt = Integer.parseInt(articleTypeId);

			// 获取到栏目的类型，查询相对应的模板
			IArticleTypeBiz articleTypeBiz = new ArticleTypeBizImpl();
			ArticleTypeEntity articleType = articleTypeBiz
					.articleTypeSearchWithId(articleTypeIdInt);
			if (articleType != null) {
				// Uses the type's cover template, not the news template that article pages use.
				articleTypeContent = articleType.getArticleTypeCoverTem();
			}
		}

		// The article id is 0 because this page belongs to a type rather than one article. For
		// example, cid=5 renders with type id 5, and a missing cid renders with type id 0.
		IRegexHtml regexHtml = new RegexHtmlImpl(BASE_URL_PATH,
				articleTypeContent, 0, BASE_URL, 0, articleTypeIdInt);
		String htmlContent = regexHtml.getHtmlTemplate();
		// 生成栏目页
		String articleTypeHtmlUrl = CreateHtmlFile.createArticleTypeHtml(
				BASE_URL_PATH, htmlContent, BASE_URL, articleTypeIdInt);
		// Redirects to the file just written, so the browser shows the static page.
		response.sendRedirect(articleTypeHtmlUrl);

	}
}
