/*
 * Turns template HTML into a finished page by replacing template tags in stages with data fetched
 * from the site, article and category business objects. The constructor expands include tags
 * against the given path first. replace() then runs these stages in order: global site tags, then
 * each list tag with its paging tags, then single-article tags when articleId is set, then
 * current-category tags when articleTypeId is set, then channel tags, then channelCont tags. Each
 * stage starts from the HTML left by the one before it. The running result lives in the html
 * field, which replace() overwrites as it goes.
 */
package com.calnovex.regex.impl;

import com.calnovex.biz.IArticleBiz;
import com.calnovex.biz.IArticleTypeBiz;
import com.calnovex.biz.IWebBiz;
import com.calnovex.biz.impl.ArticleBizImpl;
import com.calnovex.biz.impl.ArticleTypeBizImpl;
import com.calnovex.biz.impl.WebBizImpl;
import com.calnovex.entity.ArticleEntity;
import com.calnovex.entity.ArticleTypeEntity;
import com.calnovex.entity.WebEntity;
import com.calnovex.io.CreateHtmlFile;
import com.calnovex.regex.IPrase;
import com.calnovex.regex.prase.ArticleAuthorPrase;
import com.calnovex.regex.prase.ArticleContentPrase;
import com.calnovex.regex.prase.ArticleDatePrase;
import com.calnovex.regex.prase.ArticleHistoryPrase;
import com.calnovex.regex.prase.ArticleLinkPrase;
import com.calnovex.regex.prase.ArticleSourcePrase;
import com.calnovex.regex.prase.ArticleTitlePrase;
import com.calnovex.regex.prase.ArticleTypeLinkPrase;
import com.calnovex.regex.prase.ArticleTypeTitlePrase;
import com.calnovex.regex.prase.ChannelContPrase;
import com.calnovex.regex.prase.ChannelPrase;
import com.calnovex.regex.prase.GlobolCopyrightPrase;
import com.calnovex.regex.prase.GlobolDescripPrase;
import com.calnovex.regex.prase.GlobolKeywordPrase;
import com.calnovex.regex.prase.GlobolLogoPrase;
import com.calnovex.regex.prase.GlobolNamePrase;
import com.calnovex.regex.prase.GlobolSkinUrlPrase;
import com.calnovex.regex.prase.GlobolUrlPrase;
import com.calnovex.regex.prase.IncludePrase;
import com.calnovex.regex.prase.ListPrase;
import com.calnovex.regex.prase.PageNumPrase;
import com.calnovex.regex.prase.PagePrase;
import com.calnovex.util.RegexUtil;
import com.calnovex.util.StringUtil;

import java.util.List;
import java.util.Map;

/**      
 * @Type PraseImpl.java 
 * HTML文件解析实现类
 * <HTML文件解析实现类>
 */
public class PraseImpl implements IPrase {
	/**
	 * Working HTML; each parsing step reads it or a copy of it and stores its result back here.
	 */
	private String html = null;
	/**
	 * Offset of the first item on the current page, passed to the list query and to both paging
	 * parsers.
	 */
	private int beginSize = 0;
	/**
	 * Base URL prefixed to generated links such as "list?tid=" category pages and static article
	 * paths.
	 */
	private String urlPage;
	/**
	 * Article to render; 0 skips the article stage entirely.
	 */
	private int articleId;
	/**
	 * Current category; 0 means none, otherwise it is the fallback typeid for list, channel and
	 * channelCont tags whose own typeid is missing or 0.
	 */
	private int articleTypeId;

	// 构造函数
	public PraseImpl(String html, String path, int beginSize, String urlPage, int articleId, int articleTypeId) {
		this.html = html;
		// Include tags are expanded before anything else, so tags inside included files are also
		// replaced by replace().
		this.html = RegexUtil.regexNull(this.html, new IncludePrase(this.html, path));// 解析Include标签
		this.beginSize = beginSize;
		this.urlPage = urlPage;
		this.articleId = articleId;
		this.articleTypeId = articleTypeId;
	}

	/**
	 * 解析替换HTML中的ML标记
	 */
	@Override
	public String replace() {
		// Loop guard shared by the three tag loops; it is incremented before each check, so the
		// first check sees 2, and it is reset to 1 before the channel and channelCont loops.
		int confine = 1; // 设置最大查询次数，
		// 获取系统信息对象
		IWebBiz webBiz = new WebBizImpl();
		// Site record 1 supplies every global tag value below.
		WebEntity web = webBiz.queryWebInfo(1); // 查询编号为1的站点信息
		webBiz = null;
		// -------------------------解析全局标签--------------------------------
		this.html = RegexUtil.regexNull(this.html, new GlobolCopyrightPrase(this.html, web.getWebCopyright())); // 解析替换网站版权
		this.html = RegexUtil.regexNull(this.html, new GlobolCopyrightPrase(this.html, web.getWebCopyright())); // 解析替换网站版权
		this.html = RegexUtil.regexNull(this.html, new GlobolKeywordPrase(this.html, web.getWebKeyword())); // 解析替换网站关键字
		this.html = RegexUtil.regexNull(this.html, new GlobolLogoPrase(this.html, web.getWebLogo())); // 解析替换网站LOGO
		this.html = RegexUtil.regexNull(this.html, new GlobolNamePrase(this.html, web.getWebTitle())); // 解析替换网站名称
		// Example: realm name R and style S give "R/templets/S".
		String globalskinUrl = web.getWebRealmName() + "/" + "templets" + "/" + web.getWebStyle(); // 皮肤路径为：域名/templets/模板名
		this.html = RegexUtil.regexNull(this.html, new GlobolSkinUrlPrase(this.html, globalskinUrl)); // 解析替换网站皮肤路径
		this.html = RegexUtil.regexNull(this.html, new GlobolUrlPrase(this.html, web.getWebRealmName())); // 解析替换网站路径
		this.html = RegexUtil.regexNull(this.html, new GlobolDescripPrase(this.html, web.getWebDescrip())); // 解析替换网站描述
		web = null;
		String webHtml = this.html; // 设置全局标签解析后的HTML
		// -------------------------------解析list标签-----------------------------------------------
		IArticleBiz articleBiz = new ArticleBizImpl();
		// Count taken once from the globally parsed HTML; each iteration reads the next tag's
		// properties from pageHtml, which is refreshed at the end of the iteration.
		int listNum = ListPrase.listNum(webHtml); // 获取HTML上存在多少个List标签
		String pageHtml = webHtml; // 对webHTML进行备份，在进行循环的时候有用
		for (int i = 0; i < listNum; i++) { // 循环所有的标签
			confine++; // 查询次数
			// Leaves the loop early when StringUtil.constraintFor returns true for the tag count
			// and the current confine value.
			if (StringUtil.constraintFor(listNum, confine)) {
				break; // 简单规则循环控制
			}
			Map<String, String> mapProperty = ListPrase.listProperty(pageHtml); // 获取标签中配置的参数
			int articleTypeIdHtml = StringUtil.StrInt(mapProperty.get("typeid")); // 根据各个参数去查询内容
			// A tag without typeid, or with typeid 0, lists the current category when one is set.
			if (articleTypeIdHtml == 0 && this.articleTypeId != 0) {
				articleTypeIdHtml = this.articleTypeId;
			}
			IArticleTypeBiz artcileType = new ArticleTypeBizImpl(); // 根据栏目id获取该栏目信息的所有子节点ID
			// The article query below uses this id list, while the total count uses only
			// articleTypeIdHtml.
			List<Integer> listArticleTypeId = artcileType.searchTreeSonId(articleTypeIdHtml); // 查询栏目的所有子节点ID
			int size = StringUtil.StrInt(mapProperty.get("size")); // 每页显示内容条数
			int flag = StringUtil.StrInt(mapProperty.get("flag")); // 需包含的文章属性
			int noFlag = StringUtil.StrInt(mapProperty.get("noflag")); // 需排除的文章属性
			int articTotal = articleBiz.queryArtcTotal(articleTypeIdHtml, flag, noFlag); // 获取文章总数
			mapProperty = null; // 释放属性，设置对象为空
			// Example: size 10 with 4 matching articles becomes 4; a missing, zero or negative
			// size shows all articles on one page.
			if (size == 0 || size < 0 || size > articTotal) { // 每页显示条数未设置或大于总数时，按总数显示
				size = articTotal;
			}
			IArticleTypeBiz articleTypeBiz = new ArticleTypeBizImpl(); // 创建文章栏目对象
			if (articTotal != 0) {
				List<ArticleEntity> listArticles = articleBiz.queryListPrase(listArticleTypeId, flag, noFlag, beginSize, size);
				listArticleTypeId = null; // 执行完成查询，清空子节点ID集合，回收资源
				String articleType = ""; // 所属栏目
				if (articleTypeIdHtml != 0) {
					ArticleTypeEntity articleTypeEntity = articleTypeBiz.articleTypeSearchWithId(articleTypeIdHtml);
					if (articleTypeEntity != null) {
						articleType = articleTypeEntity.getArticleTypeName();
					}
				}
				this.html = RegexUtil.regexNull(this.html, new ListPrase(pageHtml, listArticles, articleType, urlPage)); // 解析替换列表标签
				listArticles = null; // 释放查询内容集合
			} else {
				// With no articles, ListPrase still runs with a null list and category name, so
				// the tag is still processed.
				this.html = RegexUtil.regexNull(this.html, new ListPrase(pageHtml, null, null, urlPage)); // 解析替换列表标签
			}
			articleTypeBiz = null; // 释放查询文章栏目对象
			// -----------------------解析page分页标签-------------------
			String listHtml = this.html; // List解析后暂且保存HTML，实现page在的处理
			String urlArticleType = urlPage; // 设置分页信息中栏目的分页列表页
			// Example: urlPage "/" and current category 5 make paging links point to
			// "/list?tid=5"; without a current category, urlPage is used as is.
			if (this.articleTypeId != 0) {
				urlArticleType = urlPage + "list?tid=" + this.articleTypeId;
			}
			// PagePrase builds page links from the total, page size and beginSize; PageNumPrase
			// then fills page-count tags from the same numbers.
			this.html = RegexUtil.regexNull(this.html, new PagePrase(listHtml, urlArticleType, articTotal, size, this.beginSize)); // 分页替换分页型列表标签
			this.html = RegexUtil.regexNull(this.html, new PageNumPrase(this.html, size, beginSize, articTotal)); // 分页数量替换分页型列表标签
			// The next list iteration starts from this replaced HTML, so its property lookup sees
			// the following tag.
			pageHtml = this.html; // 解析过的HTML继续往下执行，不回返回到初始状态
		}
		// --------------------------解析文章的article标签----------------------------------------
		IArticleTypeBiz articleTypeBiz = new ArticleTypeBizImpl(); // 创建文章栏目对象
		// If no article is rendered, the later stages start from the list-stage HTML.
		String articleHtml = pageHtml; // 设置页面HTML
		if (this.articleId != 0) { // 文章Id标签
			ArticleEntity article = new ArticleEntity();
			article.setArticleId(this.articleId); // 设置查询条件
			article = articleBiz.selectEntity(article);
			if (article != null) { // 如果查询到对应的文章
				// pageHtml equals this.html here, because the list loop ends every iteration by
				// copying this.html into pageHtml.
				this.html = RegexUtil.regexNull(this.html, new ArticleAuthorPrase(pageHtml, article.getArticleAuthor())); // 解析替换文章作者
				this.html = RegexUtil.regexNull(this.html, new ArticleContentPrase(this.html, article.getArticleContent())); // 解析替换文章内容
				this.html = RegexUtil.regexNull(this.html, new ArticleDatePrase(this.html, article.getArticleDate())); // 解析替换文章时间
				this.html = RegexUtil.regexNull(this.html, new ArticleSourcePrase(this.html, article.getArticleSource())); // 解析替换文章来源
				this.html = RegexUtil.regexNull(this.html, new ArticleTitlePrase(this.html, article.getArticleTitle())); // 解析替换文章标题
				int articleTypeId = article.getArticleType(); // 查询特定文章的所属栏目
				// Uses the article's own category, which can differ from the page's articleTypeId.
				this.html = RegexUtil.regexNull(this.html, new ArticleTypeLinkPrase(this.html, this.urlPage + "list?tid=" + articleTypeId)); // 解析替换文章对应的栏目链接
				// 栏目已删除时栏目标题为空，下面的当前栏目也是这样
				ArticleTypeEntity articleType = articleTypeBiz.articleTypeSearchWithId(articleTypeId); // 查询特定栏目
				String articleTypeTitle = articleType == null ? "" : articleType.getArticleTypeName(); // 得到它的名称
				this.html = RegexUtil.regexNull(this.html, new ArticleTypeTitlePrase(this.html, articleTypeTitle)); // 解析替换文章栏目标题
				// Example: urlPage "/", category path P from CreateHtmlFile.pathArticleTypeBuild
				// and article 12 give "/htmlP12.html".
				String link = this.urlPage + "html" + CreateHtmlFile.pathArticleTypeBuild(article.getArticleType()) + articleId + "." + "html";
				this.html = RegexUtil.regexNull(this.html, new ArticleLinkPrase(this.html, link)); // 解析替换文章系统路径
				// Previous and next articles in the same category, returned as a map that
				// ArticleHistoryPrase consumes.
				Map<String, ArticleEntity> mapArticle = articleBiz.queryArticleMap(articleTypeId, articleId); // 查询对应的上一篇，与下一篇内容
				articleBiz = null; // 释放文章查询实例
				this.html = RegexUtil.regexNull(this.html, new ArticleHistoryPrase(this.html, mapArticle, this.urlPage)); // 解析Article历史标签
				articleHtml = this.html; // 保存文章解析后的HTML，栏目标签可被后面的ArticleTypeId覆盖
			}
		}
		// --------------------------------常用Article设置其他默认值--------------------------------------
		if (this.articleTypeId != 0) {
			ArticleTypeEntity articleType = articleTypeBiz.articleTypeSearchWithId(this.articleTypeId); // 查询特定栏目
			String articleTypeTitle = articleType == null ? "" : articleType.getArticleTypeName(); // 得到它的名称
			this.html = RegexUtil.regexNull(this.html, new ArticleTypeTitlePrase(this.html, articleTypeTitle)); // 解析替换文章栏目标题
			this.html = RegexUtil.regexNull(this.html, new ArticleTypeLinkPrase(this.html, this.urlPage + "list?tid=" + this.articleTypeId)); // 解析替换文章对应的栏目链接
			articleHtml = this.html; // 以当前栏目解析栏目标题与链接
		}
		// ---------------------------------解析channel标签--------从后台获取对应的栏目信息------------------------------------------
		String channel = articleHtml; // 设置channel备份基础页面
		// Count taken from the HTML after the article and category stages.
		int strNumType = ChannelPrase.channelNum(channel); // 标签出现的次数
		confine = 1; // 循环控制
		for (int i = 0; i < strNumType; i++) {
			confine++; // 查询次数
			if (StringUtil.constraintFor(strNumType, confine)) {
				break; // 简单规则循环控制
			}
			Map<String, String> mapProperty = ChannelPrase.channelProperty(channel); // 获取标签中配置的参数
			int articleTypeIdHtml = StringUtil.StrInt(mapProperty.get("typeid")); // 根据传入的TypeId查询对应栏目信息
			if (articleTypeIdHtml == 0 && this.articleTypeId != 0) {
				articleTypeIdHtml = this.articleTypeId;
			}
			// With no typeid and no current category, this iteration makes no replacement.
			if (articleTypeIdHtml != 0) {
				// 根据type属性{son,top,level}查询栏目
				String type = mapProperty.get("type"); // 根据各个参数去查询内容
				List<ArticleTypeEntity> articleTypeList = null;
				// A missing type or "son" uses searchTreeSon, "top" uses searchTreeTop and "level"
				// uses articleTypeSearch; any other value leaves the list null.
				if (type == null) {
					articleTypeList = articleTypeBiz.searchTreeSon(articleTypeIdHtml); // 默认与son属性相同
				} else if (type.equals("son")) {
					articleTypeList = articleTypeBiz.searchTreeSon(articleTypeIdHtml); // son属性
				} else if (type.equals("top")) {
					articleTypeList = articleTypeBiz.searchTreeTop(articleTypeIdHtml); // top属性
				} else if (type.equals("level")) {
					articleTypeList = articleTypeBiz.articleTypeSearch(articleTypeIdHtml); // level属性
				}
				// Null or empty results fall back to articleTypeSearch for the same id, so an
				// unknown type behaves like "level".
				if (articleTypeList == null || articleTypeList.size() == 0) {
					articleTypeList = articleTypeBiz.articleTypeSearch(articleTypeIdHtml); // 如果前面查询为空
				}
				mapProperty = null; // 释放参数，准备下次循环
				// ChannelPrase works on channel, the HTML as of the previous channel replacement,
				// and its result becomes this.html.
				this.html = RegexUtil.regexNull(this.html, new ChannelPrase(channel, articleTypeList, this.urlPage)); // 解析替换文章栏目信息
				channel = this.html; // 下次循环开始前备份解析过的HTML
			}
		}
		// --------------------------------解析channelCont标签-------------------------------------
		String channelContHtml = channel; // 复制分离页面
		int channelConNum = ChannelContPrase.channelContNum(channelContHtml); // 获取channelcont标签出现的次数
		confine = 1; // 设置循环初始值
		for (int i = 0; i < channelConNum; i++) {
			confine++; // 查询次数
			if (StringUtil.constraintFor(channelConNum, confine)) {
				break; // 简单规则循环控制
			}
			// Reads the typeid of the next channelCont tag from the current HTML.
			int channelTypeId = ChannelContPrase.channelContTypeId(channelContHtml); // 获取下一次需要执行的ID
			if (channelTypeId == 0 && this.articleTypeId != 0) {
				channelTypeId = this.articleTypeId;
			}
			// The description stays empty when no id resolves or the category is missing, and the
			// tag is still replaced with it.
			String channelCont = ""; // 描述文字
			if (channelTypeId != 0) {
				// 根据当前的id查询出相应的栏目对象，然后查询出对应的描述文字直接传入解析器
				IArticleTypeBiz artcileType = new ArticleTypeBizImpl(); // 创建文章栏目对象
				ArticleTypeEntity articleType = artcileType.articleTypeSearchWithId(channelTypeId); // 根据栏目Id查询出描述文字
				if (articleType != null) {
					channelCont = articleType.getArticleTypeContent(); // 获取文章栏目描述信息
				}
			}
			articleTypeBiz = null; // 回收栏目文章操作对象
			this.html = RegexUtil.regexNull(this.html, new ChannelContPrase(channelContHtml, channelCont)); // 解析channelCont标签
			channelContHtml = this.html;
		}
		// Returns the HTML after the last channelCont replacement, or the channel-stage HTML when
		// there were no channelCont tags.
		return channelContHtml;
	}
}
