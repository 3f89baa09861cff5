/*
 * Builds a static HTML page for one article and redirects the browser to it. The article id comes
 * from the "aid" parameter. The article is loaded, and its type supplies the news template name.
 * RegexHtmlImpl renders that template, CreateHtmlFile writes the page, and the browser is
 * redirected to the URL it returns. Without "aid", nothing is written and no redirect is sent.
 */
package com.calnovex.servlet.admin.article;

import com.calnovex.biz.IArticleBiz;
import com.calnovex.biz.IArticleTypeBiz;
import com.calnovex.biz.impl.ArticleBizImpl;
import com.calnovex.biz.impl.ArticleTypeBizImpl;
import com.calnovex.entity.ArticleEntity;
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
 * 类描述：文章展示 ArticleShowServlet
 */
public class ArticleShowServlet extends BaseServlet {
	/**
	 * 覆盖doget方法 生成文章页并且重定向展示
	 * */
	@Override
	protected void doGet(final HttpServletRequest request,
			final HttpServletResponse response) throws ServletException,
			IOException {
		super.doGet(request, response);
		// 获取文章的id
		String articleId = request.getParameter("aid");
		int articleIdInt = 0;
		int articleTypeId = 0;
		// Placeholder passed to the renderer as the template name when the article's type is not
		// found.
		String articleHtmlName = "未找到显示该内容的模版";
		if (articleId != null) {
			// A non-numeric aid makes parseInt throw NumberFormatException before any lookup.
			articleIdInt = Integer.parseInt(articleId);
			
			// 获取文章的内容
			IArticleBiz articleBiz = new ArticleBizImpl();
			// The entity carries only the id as a lookup key, and the result of selectEntity
			// replaces it.
			ArticleEntity article = new ArticleEntity();
			article.setArticleId(articleIdInt);
			article = articleBiz.selectEntity(article);

			// 获取到文章的类型，查询相对应的模板
			IArticleTypeBiz articleTypeBiz = new ArticleTypeBizImpl();
			// The type id is read from the loaded article, so it is not a request parameter.
			articleTypeId = article.getArticleType();
			ArticleTypeEntity articleType = articleTypeBiz
					.articleTypeSearchWithId(articleTypeId);
			if (articleType != null) {
				articleHtmlName = articleType.getArticleTypeNewsTem();
			}
			// 解析模板内容
			IRegexHtml regexHtml = new RegexHtmlImpl(BASE_URL_PATH,
					articleHtmlName, 0, BASE_URL, articleIdInt, articleTypeId);
			// The renderer gets both the article id and its type id, so the template is filled for
			// this one article.
			String htmlContent = regexHtml.getHtmlTemplate();
			// 生成文章的文件
			String articleHtmlUrl = CreateHtmlFile.createArticleHtml(
					BASE_URL_PATH, htmlContent, BASE_URL, article);
			// The page is written first and then loaded by the browser from the returned URL, so
			// this response carries no HTML.
			response.sendRedirect(articleHtmlUrl);

		}
	}
}
