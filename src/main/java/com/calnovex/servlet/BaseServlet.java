/*
 * Base servlet whose GET and POST handlers both run prepare. prepare sets UTF-8 on the request and
 * response and fills BASE_URL and BASE_URL_PATH. Subclasses must call super first so these are set
 * before they read parameters or build URLs.
 */
package com.calnovex.servlet;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * <p>
 * Title: BaseServlet
 * </p>
 * <p>
 * Description: 所有servlet的父类，设置编码并取得网站地址与项目路径
 * </p>
 */
public class BaseServlet extends HttpServlet {

	/**
	 * 网站地址，以"/"结尾，如http://localhost:8080/
	 */
	protected String BASE_URL;

	/**
	 * 项目在服务器上的实际路径，以路径分隔符结尾
	 */
	protected String BASE_URL_PATH;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		prepare(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		prepare(request, response);
	}

	/**
	 * 设置请求与响应的编码，取得网站地址与项目路径
	 * @param request 请求
	 * @param response 响应
	 */
	private void prepare(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// Must come before any parameter is read, or parameters decode with the container default.
		request.setCharacterEncoding("UTF-8");
		response.setCharacterEncoding("UTF-8");
		response.setContentType("text/html;charset=UTF-8");
		// The port is always included, even the default one, and the context path follows it.
		BASE_URL = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
				+ request.getContextPath() + "/";
		BASE_URL_PATH = getServletContext().getRealPath("/");
		// getRealPath may or may not end with a separator; appending one lets callers add file
		// names directly.
		if (!BASE_URL_PATH.endsWith(File.separator)) {
			BASE_URL_PATH = BASE_URL_PATH + File.separator;
		}
	}
}
