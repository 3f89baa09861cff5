/*
 * Picks which installer page to show from the step parameter and forwards to install/step_1.jsp,
 * step_2.jsp or step_3.jsp.
 */
package com.calnovex.servlet.install;

import com.calnovex.servlet.BaseServlet;
import com.calnovex.util.StringUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * <p>
 * Title: InstallStepServlet
 * </p>
 * <p>
 * Description: 安装步骤判断Servlet
 * </p>
 */
public class InstallStepServlet extends BaseServlet {

	/**
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 */
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		super.doGet(request, response);
		String step = request.getParameter("step");
		int num=0;		
		// A missing or blank step goes to step 1 and returns, so parseInt never sees it.
		if(StringUtil.strNull(step)){
			request.getRequestDispatcher("install/step_1.jsp").forward(request,response);
			return;
		}else{
			// Non-numeric text makes Integer.parseInt throw NumberFormatException.
			num = Integer.parseInt(step);
		}
		if (num == 1) {
			request.getRequestDispatcher("install/step_1.jsp")
					.forward(request, response);
		} else if (num == 2) {
			request.getRequestDispatcher("install/step_2.jsp").forward(request,response);
		} else {
			// Any number other than 1 or 2, for example 0, 7 or -1, shows step 3.
			request.getRequestDispatcher("install/step_3.jsp").forward(request,response);
		}
	}
}
