/*
 * Acts as the entry point of the installer. If WEB-INF/cms_lock.txt exists, installation is
 * finished and the request is forwarded to index.htm; otherwise the browser is redirected to
 * installStepServlet?step=1.
 */
package com.calnovex.servlet.install;

import com.calnovex.servlet.BaseServlet;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * <p>
 * Title: InstallServlet
 * </p>
 * <p>
 * Description: 安装Servlet
 * </p>
 */
public class InstallServlet extends BaseServlet {

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		super.doGet(request, response);
		String myPath = getServletContext().getRealPath("WEB-INF/cms_lock.txt");
		File f = new File(myPath);
		if (f.exists()) {
			request.getRequestDispatcher("index.htm").forward(request, response);
		} else {
			response.sendRedirect("installStepServlet?step=1");
		}
	}
}
