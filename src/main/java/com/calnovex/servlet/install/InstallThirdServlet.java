/*
 * Finishes installation. It refuses with 403 if already locked, then renames the step 1 and step 2
 * JSPs to .bak and optionally updates the root account. Next it creates the lock file and builds
 * the static index.html from the ming-soft index.htm template via PraseImpl. Finally it replies
 * with a FORWARD_THIRD result as JSON.
 */
package com.calnovex.servlet.install;

import com.calnovex.biz.IUserBiz;
import com.calnovex.biz.impl.UserBizImpl;
import com.calnovex.entity.ResutEntity;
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

/**
 * 
 * <p>
 * Title: InstallThirdServlet
 * </p>
 * <p>
 * Description: 安装第三步
 * </p>
 */
public class InstallThirdServlet extends BaseServlet {

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		super.doPost(request, response);
		String lockPath = getServletContext().getRealPath("WEB-INF/cms_lock.txt");
		if (new File(lockPath).exists()) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		PrintWriter out = response.getWriter();
		String firPath = getServletContext().getRealPath( "install/step_1.jsp");
		File f = new File(firPath);
		// Renaming keeps the page content under a .bak name; a file that is already renamed or
		// missing is skipped.
		if (f.exists()) {
			String p = getServletContext().getRealPath("install/step_1.jsp.bak");
			File file = new File(p);
			f.renameTo(file);
		}
		String secPath = getServletContext().getRealPath("install/step_2.jsp");
		File secFile = new File(secPath);
		if (secFile.exists()) {
			String p = getServletContext().getRealPath("install/step_2.jsp.bak");
			File file = new File(p);
			secFile.renameTo(file);
		}
		String adminUser=request.getParameter("adminuser");
		String adminPwd = request.getParameter("adminpwd");
		ResutEntity re = new ResutEntity();
		re.setCode(ResutEntity.FORWARD_THIRD);
		// The root account is changed only when both name and password are non-blank; otherwise it
		// is left as is and the step still reports FORWARD_THIRD.
		if(!StringUtil.strNull(adminUser)&&!StringUtil.strNull(adminPwd)){
			IUserBiz userBiz = new UserBizImpl();
			userBiz.updateRoot(adminUser,adminPwd);
		}
		String myPath = getServletContext().getRealPath("WEB-INF/cms_lock.txt");
		File fileMaker = new File(myPath);
		// The lock is written before the home page is generated, so an error in the later template
		// steps still leaves the installer locked. createNewFile leaves an existing file alone.
		fileMaker.createNewFile();
		String urlName = getServletContext().getRealPath("templets") + "/" + "ming-soft" + "/" + "index.htm";
		String homePagePath = getServletContext().getRealPath("index.html");
		String paths = getServletContext().getRealPath("");
		String pathTemp = paths + "/" + "templets" + "/" + "ming-soft";
		String htmlComent = IoReader.readFile(urlName);
		String seat = request.getParameter("seat");
		int curNum = 0;
		// seat defaults to 0 when it is absent or blank, and it is passed to PraseImpl as its
		// third argument.
		if(!StringUtil.strNull(seat)){
			curNum = Integer.parseInt(seat);
		}
		PraseImpl prase = new PraseImpl(htmlComent, pathTemp,curNum,BASE_URL,0,0);
		htmlComent = prase.replace();
		IoReader.writeFile(htmlComent, homePagePath, "UTF-8");
		out.print(JSONObject.fromObject(re).toString());
		out.close();
	}
}
