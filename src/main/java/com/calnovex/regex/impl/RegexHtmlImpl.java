/*
 * Loads a page template from the active site style's template folder and hands it to PraseImpl for
 * tag replacement. The constructor fixes the folder from site record 1. getHtmlTemplate reads the
 * file, parses it, and returns either the parsed page or a not-found message.
 */
package com.calnovex.regex.impl;

import com.calnovex.biz.IWebBiz;
import com.calnovex.biz.impl.WebBizImpl;
import com.calnovex.entity.WebEntity;
import com.calnovex.io.IoReader;
import com.calnovex.regex.IPrase;
import com.calnovex.regex.IRegexHtml;
import com.calnovex.util.StringUtil;

/**      
 * @Type RegexHtmlImpl.java 
 * 创建模板页面解析
 */
public class RegexHtmlImpl implements IRegexHtml {

	private IWebBiz webBiz = new WebBizImpl();// 得到网站站点对象
	private String projectUrl;
	private String htmlTemplate;
	private int beginSize;// 起始页
	private String urlPage;// 开始路径
	private int articleId = 0;// 文章ID
	public String htmlViewName;
	private int articleTypeId = 0;  // 当前所属栏目Id

	/**
	 * 构造函数
	 * 
	 * @param projectUrl    项目路径
	 * @param htmlViewName  模板名字
	 * @param beginSize     起始页
	 * @param urlPage       开始路径
	 * @param articleId     文章ID
	 * @param articleTypeId 栏目对象ID
	 */
	public RegexHtmlImpl(String projectUrl, String htmlViewName, int beginSize, String urlPage, int articleId, int articleTypeId) {
		// Only site record 1 is consulted; its style names the template folder.
		WebEntity web = webBiz.queryWebInfo(1); // 模版信息对象，使用1模版解析
		String tempLate = web.getWebStyle(); // 根据Web对象中的WEBSTYLE属性作为模版名称来读取模版
		// No separator is added before "templets", so projectUrl must end with one; for example
		// "/app/" and style S give "/app/templets/S".
		this.projectUrl = projectUrl + "templets" + "/" + tempLate; // 模板路径为：项目路径templets/模板名
		this.htmlViewName = htmlViewName; // 初始化模版名字
		this.beginSize = beginSize;
		this.urlPage = urlPage;
		this.articleId = articleId;
		this.articleTypeId = articleTypeId;
	}

	/**
	 * 获取处理好的HTML页面
	 */
	@Override
	public String getHtmlTemplate() {
		this.htmlTemplate = this.readHtml(this.projectUrl, this.htmlViewName); // 获取模版网页信息
		// When StringUtil.strNull returns true for the read text, no parsing happens and the
		// caller gets the file path followed by a not-found note instead of HTML.
		if (!StringUtil.strNull(this.htmlTemplate)) {
			this.regexHtml();
		} else {
			this.htmlTemplate = this.projectUrl + "/" + this.htmlViewName + "(" + "未找到显示该内容的模版" + ")"; // 未找到文件
		}
		return this.htmlTemplate;
	}

	/**
	 * 解析模板
	 */
	private void regexHtml() {
		// projectUrl is also the path that IncludePrase resolves include tags against.
		IPrase prase = new PraseImpl(this.htmlTemplate, this.projectUrl, beginSize, this.urlPage, this.articleId, this.articleTypeId);
		this.htmlTemplate = prase.replace(); // 解析HTML模版
		prase = null;
	}

	/**
	 * 读取模版HTML信息
	 */
	private String readHtml(String projectUrl, String htmlViewName) {
		String htmlComent = IoReader.readFile(projectUrl + "/" + htmlViewName);
		return htmlComent;
	}
}
