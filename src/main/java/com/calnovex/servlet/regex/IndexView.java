/*
 * Serves the front home page by rendering the index.htm template through the inherited getHtml,
 * with both numeric arguments 0. The result is written straight to the response.
 */
package com.calnovex.servlet.regex;

import com.calnovex.servlet.ViewServlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * Title: IndexView
 * </p>
 * <p>
 * Description: 前台首页展示servlet
 * </p>
 */
public class IndexView extends ViewServlet{
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		super.doPost(request, response);
		htmlComent = getHtml("index.htm",0,0);
		PrintWriter out = response.getWriter();
		out.print(htmlComent);
		out.close();
	}
}
