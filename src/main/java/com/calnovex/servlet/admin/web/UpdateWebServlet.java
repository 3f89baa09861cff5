/*
 * Rebuilds every static page in one POST. It renders all article pages, then the cover pages of
 * the types returned by queryListForCover(2), then the home page from index.htm of the site's
 * style, and answers with a JSON code. GET only forwards to update_all.jsp. Nothing is rebuilt
 * unless the "update" parameter equals "update".
 */
package com.calnovex.servlet.admin.web;

import com.calnovex.biz.IArticleBiz;
import com.calnovex.biz.IArticleTypeBiz;
import com.calnovex.biz.IWebBiz;
import com.calnovex.biz.impl.ArticleBizImpl;
import com.calnovex.biz.impl.ArticleTypeBizImpl;
import com.calnovex.biz.impl.WebBizImpl;
import com.calnovex.entity.ArticleEntity;
import com.calnovex.entity.ArticleTypeEntity;
import com.calnovex.entity.ResutEntity;
import com.calnovex.entity.WebEntity;
import com.calnovex.io.CreateHtmlFile;
import com.calnovex.io.IoReader;
import com.calnovex.regex.IRegexHtml;
import com.calnovex.regex.impl.PraseImpl;
import com.calnovex.regex.impl.RegexHtmlImpl;
import com.calnovex.servlet.BaseServlet;
import com.calnovex.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

public class UpdateWebServlet extends BaseServlet {
	protected void doGet(final HttpServletRequest request,
			final HttpServletResponse response) throws ServletException,
			IOException {
		super.doGet(request, response);
		request.getRequestDispatcher("/admin/web/update_all.jsp").forward(request, response);
	}
	protected void doPost(final HttpServletRequest request,
			final HttpServletResponse response) throws ServletException,
			IOException {
		super.doPost(request, response);
		Map<String,String> strMap = new HashMap<String, String>();
		// One writer serves both outcomes, and the single JSON write at the end uses it.
		PrintWriter out = response.getWriter();
		String up = request.getParameter("update");
		ResutEntity re = new ResutEntity();
		int n = 0;
		// equals is reached only when strNull reports a value, so a missing parameter skips the
		// whole rebuild.
		if(!StringUtil.strNull(up) && up.equals("update")){
			//更新文章
			IArticleBiz articleBiz = new ArticleBizImpl();
			// Every article is loaded and rendered within this one request.
			List<ArticleEntity> list = articleBiz.queryListForAll();
			IArticleTypeBiz articleTypeBiz = new ArticleTypeBizImpl();
			for(int i=0;i<list.size();i++){
				// Set on each pass, so n is 8 once any article or type page has been rebuilt, and
				// stays 0 otherwise.
				n = 8;
				// 每篇文章先设为未找到模版，栏目不存在时不沿用上一篇的模版
				String articleHtmlName = "未找到显示该内容的模版";
				ArticleEntity art = list.get(i);
				int articleNum = art.getArticleId();
				int articleTypeId = art.getArticleType();
				ArticleTypeEntity  articleType = articleTypeBiz.articleTypeSearchWithId(articleTypeId);
				if(articleType != null){
					articleHtmlName = articleType.getArticleTypeNewsTem();
				}
				// 解析模板内容
				IRegexHtml regexHtml = new RegexHtmlImpl(
						BASE_URL_PATH,articleHtmlName,0,BASE_URL,articleNum,articleTypeId);
				// The map holds only the latest rendered page under a fixed key, and each
				// iteration overwrites it.
				strMap.put("articleHtml", regexHtml.getHtmlTemplate());
				// 生成文章的文件
				CreateHtmlFile.createArticleHtml(BASE_URL_PATH, strMap.get("articleHtml"), BASE_URL, art);
				regexHtml = null;
			}
			//更新文章分类
			List<ArticleTypeEntity> listArtType = articleTypeBiz.queryListForCover(2);
			for(int j=0;j<listArtType.size();j++){
				n = 8;
				ArticleTypeEntity artType = listArtType.get(j);
				int articleTypeId = artType.getArticleTypeId();
				String articleTypeContent =  artType.getArticleTypeCoverTem();
				IRegexHtml regexHtml = new RegexHtmlImpl(BASE_URL_PATH,articleTypeContent,0,BASE_URL,0,articleTypeId);
				strMap.put("linkHtml", regexHtml.getHtmlTemplate());
				CreateHtmlFile.createArticleTypeHtml(BASE_URL_PATH, strMap.get("linkHtml"), BASE_URL, articleTypeId);
				regexHtml = null;
			}
			// 首页的303、304覆盖8或0
			re.setCode(n);
			IWebBiz webBiz = new WebBizImpl();
			WebEntity web = webBiz.queryWebInfo(1);
			String tempLate = web.getWebStyle();
			String path = getServletContext().getRealPath("templets")+"/"+tempLate;
			// The home page template is always index.htm in the current style folder, whatever the
			// request holds.
			String urlName = path+"/index.htm";
			File file = new File(urlName);
			// Only existence is checked, since the file name is fixed rather than taken from the
			// request.
			if(!file.exists()){
				re.setCode(ResutEntity.TEMPLET_NO_EXISTS);
			}else{
				// The output always goes to index.html at the web-app root.
				String homePagePath = this.getServletContext().getRealPath("index.html");

				String paths = this.getServletContext().getRealPath("");
				String pathTemp = paths+"/"+"templets" + "/" + tempLate;

				String htmlComent = IoReader.readFile(pathTemp + "/" + "index.htm");
				if (!StringUtil.strNull(htmlComent)) {
					String seat = request.getParameter("seat");
					int curNum  = 0;
					if(!StringUtil.strNull(seat)){
						// A non-numeric seat makes parseInt throw. An empty seat keeps 0.
						curNum = Integer.parseInt(seat);
					}
					PraseImpl prase = new PraseImpl(htmlComent,
							pathTemp, curNum, BASE_URL, 0, 0);
					htmlComent = prase.replace();
					prase = null;
				} else{
					htmlComent = pathTemp + "/" + "index.htm" + "(未找到显示该内容的模版)";
				}
				// Overwrites index.html as UTF-8 with the rendered page, or with the not-found
				// text.
				IoReader.writeFile(htmlComent, homePagePath, "UTF-8");
				re.setCode(ResutEntity.HOMEPAGE_CREATED);
				
			}
			strMap = null;
		}
		// Without the update flag, re is serialized with whatever code ResutEntity starts with.
		out.print(JSONObject.fromObject(re).toString());
		out.close();
	}
	
}
