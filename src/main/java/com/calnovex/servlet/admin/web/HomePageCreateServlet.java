/*
 * Regenerates a single page from a file in the site's current template folder and answers with a
 * JSON result code. GET either hands off to doPost or shows the form JSP. doPost takes the
 * template file from "url", inside the style folder of site record 1. It writes the result to the
 * web-app path named by "position". isInside checks both paths against their base folders. Tags in
 * the template are expanded by PraseImpl, with "seat" as the current number.
 */
package com.calnovex.servlet.admin.web;

import com.calnovex.biz.IWebBiz;
import com.calnovex.biz.impl.WebBizImpl;
import com.calnovex.entity.ResutEntity;
import com.calnovex.entity.WebEntity;
import com.calnovex.io.IoReader;
import com.calnovex.regex.impl.PraseImpl;
import com.calnovex.servlet.BaseServlet;
import com.calnovex.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

public class HomePageCreateServlet extends BaseServlet{
	/**
	 * 覆盖doget方法如果请求带有type跳转到doPost()方法否则导航到管理页面
	 * @param request 请求
	 * @param response 响应
	 * @throws ServletException
	 * @throws IOException
	 */
	protected void doGet(final HttpServletRequest request,
			final HttpServletResponse response) throws ServletException,
			IOException {
		super.doGet(request, response);
		// Any non-null type goes to doPost. When type is null the reference comparison with "json"
		// is also false, so the request is forwarded to the form.
		if(request.getParameter("type")!=null || request.getParameter("type")=="json")
		{
			this.doPost(request, response);
		}
		else{
			request.getRequestDispatcher("/admin/web/homePage_save.jsp").forward(request, response);
		}
	}
	/**
	 * HomePageCreateServlet覆盖doPost到
	 * @param request请求
	 * @param response用于处理JSONObject对象
	 * @throws ServletException
	 * @throws IOException
	 */
	protected void doPost(final HttpServletRequest request,
			final HttpServletResponse response) throws ServletException,
			IOException {
		super.doPost(request, response);
		
		String url = request.getParameter("url");
		String position = request.getParameter("position");
		
		IWebBiz webBiz = new WebBizImpl();
		// Site settings come from record id 1, whose web style names the folder under templets.
		WebEntity web = webBiz.queryWebInfo(1);
		String tempLate = web.getWebStyle();
		String path = getServletContext().getRealPath("templets")+"/"+tempLate;
		String urlName = path+"/"+url;
		File file = new File(urlName);
		ResutEntity re = new ResutEntity();
		// Rejects a template that is missing or whose canonical path leaves the style folder. For
		// example, url="../../WEB-INF/web.xml" resolves outside and gets TEMPLET_NO_EXISTS.
		if(!file.exists() || !isInside(new File(path), file)){
			re.setCode(ResutEntity.TEMPLET_NO_EXISTS);
		}else{
			// getRealPath can return null, which the check below treats as a failure.
			String homePagePath = this.getServletContext().getRealPath(position);
			
			String paths = this.getServletContext().getRealPath("");
			// The template is read through this path built from the web-app root, not through
			// urlName.
			String pathTemp = paths+"/"+"templets" + "/" + tempLate;

			// The output file must resolve inside the web-app root. Otherwise the error JSON is
			// written here and the method returns, so the writer at the end is never reached.
			if (homePagePath == null || paths == null
					|| !isInside(new File(paths), new File(homePagePath))) {
				re.setCode(ResutEntity.TEMPLET_NO_EXISTS);
				PrintWriter out = response.getWriter();
				out.write(JSONObject.fromObject(re).toString());
				out.close();
				return;
			}

			String htmlComent = IoReader.readFile(pathTemp + "/" + url);
			// When strNull reports the content as missing, the written page is the template path
			// followed by the not-found text.
			if (!StringUtil.strNull(htmlComent)) {
				String seat = request.getParameter("seat");
				int curNum  = 0;
				if(!StringUtil.strNull(seat)){
					// A non-numeric seat makes parseInt throw. An empty seat keeps 0.
					curNum = Integer.parseInt(seat);
				}
				PraseImpl prase = new PraseImpl(htmlComent,
						pathTemp, curNum, BASE_URL, 0, 0);
				// replace() returns the template with its tags expanded, using the template folder
				// and the seat number.
				htmlComent = prase.replace();
			} else{
				htmlComent = pathTemp + "/" + url + "(未找到显示该内容的模版)";
			}
			// Overwrites the file at position with the rendered text as UTF-8.
			IoReader.writeFile(htmlComent, homePagePath, "UTF-8");
			re.setCode(ResutEntity.HOMEPAGE_CREATED);
		}
		
		PrintWriter out = response.getWriter();
		out.write(JSONObject.fromObject(re).toString());
		out.close();
	}

	/**
	 * Compares canonical paths, so ".." segments and links are resolved before the prefix test.
	 * The target counts as inside if it equals the base. Appending the separator stops a sibling
	 * from matching: with base /web/site, /web/site2/x is rejected and /web/site/x is accepted.
	 */
	private static boolean isInside(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		return targetPath.equals(basePath)
				|| targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
	}
}
