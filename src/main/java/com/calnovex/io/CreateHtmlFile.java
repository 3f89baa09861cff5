package com.calnovex.io;

import com.calnovex.biz.IArticleBiz;
import com.calnovex.biz.IArticleTypeBiz;
import com.calnovex.biz.impl.ArticleBizImpl;
import com.calnovex.biz.impl.ArticleTypeBizImpl;
import com.calnovex.entity.ArticleEntity;
import com.calnovex.entity.ArticleTypeEntity;

import java.io.File;
import java.util.List;

/**
 * 
 * @Description:生成静态文件根据指定的参数
 *
 */
public class CreateHtmlFile {
	/**
	 * 
	 * @param projectUrl
	 *            项目的目录
	 * @param htmlContent
	 *            生成html文件的内容
	 * @param pathUrl
	 *            未使用
	 * @param articleId
	 *            文章的编号，为0时按栏目生成
	 * @param articleTypeId
	 *            栏目的编号，为0时按文章生成
	 * @return 相对于项目目录的html文件路径
	 */
	@Deprecated
	public static String createHtml(String projectUrl, String htmlContent,
			String pathUrl, int articleId, int articleTypeId) {

		/**
		 * 生成的文件路径名称
		 */
		String htmlUrl = "html" + CreateHtmlFile.pathBuild(articleId, articleTypeId);

		/**
		 * 生成文件名称
		 */
		int htmlName = 0;
		
		
		// htmlName stays 0 unless exactly one of the ids is non-zero, and the file is then named
		// 0.html.
		if (articleId != 0 && articleTypeId == 0) {
			htmlName = articleId;
		} else if (articleTypeId != 0 && articleId == 0) {
			htmlName = articleTypeId;
		}
		
		
		/**
		 * 生成文件的完成路径
		 */
		String articlePath = projectUrl + "/" + htmlUrl;
		File f = null;
		try {
			// 计算路径是否存在
			f = new File(articlePath);
			// The directory path from pathBuild ends with "/", so the file name is appended
			// directly. For example, projectUrl "/p", path "/2/5/3/" and article 7 give
			// "/p/html/2/5/3/7.html".
			if (!f.exists()) {
				// 不存在就创建路径
				f.mkdirs();
			}
			//创建文件
			f = new File(articlePath + htmlName + "." + "html");
			// 判断文件是否存在
			if (f.exists()) {
				// 删除文件
				f.delete();
			}
			// 创建文件
			f.createNewFile();

			// Any exception inside the try block is only printed. The method still builds and
			// returns the path below.
			// 写入读取的内容
			IoReader.writeFile(htmlContent, f.getPath(), "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//实际生成的文件
		htmlUrl = htmlUrl + htmlName + "." + "html";

		// The returned path is relative to projectUrl, for example "html/2/5/3/7.html".
		return htmlUrl;

	}

	
	/**
	 * 构建文章或栏目的目录路径
	 * @param articleId 文章编号
	 * @param articleTypeId 栏目编号
	 * @return
	 */
	public static String pathBuild(int articleId, int articleTypeId) {
		//栏目编号
		int articleTypeIdPaty = 0;
		
		// 判断是否为文章
		if (articleId != 0 && articleTypeId == 0) {
			ArticleEntity article = new ArticleEntity();
			IArticleBiz articleBiz = new ArticleBizImpl();
			article.setArticleId(articleId);
			// Loads the article by its id only to get its type. pathBuildForArticle reads the type
			// from the entity it is given instead.
			article = articleBiz.selectEntity(article);
			//取文章的栏目编号 相当于生成路径的上一层
			articleTypeIdPaty = article.getArticleType();
			//获得栏目树形路径
			String realPath = realPath(articleTypeIdPaty);
			//构建文章路径
			String articlePath = "/" + realPath + articleTypeIdPaty
					+ "/";
			//处理最外层结构
			if (realPath.equals("/")) {
				// When there are no ancestors, the general form would give "//3/"; this keeps a
				// single slash and gives "/3/". With ancestors 2/5/, the general form gives
				// "/2/5/3/".
				articlePath = "/" + articleTypeIdPaty + "/";
			}
			return articlePath;

		} else if (articleTypeId != 0 && articleId == 0) {
			// 文章类型
			articleTypeIdPaty = articleTypeId;
			String realPath = realPath(articleTypeIdPaty);
			String articleTypePath = "/" + realPath;
			if (realPath.equals("/")) {

				// Avoids "//" when the type has no ancestors.
				articleTypePath = "/";

			}
			return articleTypePath;
		}

		// Returned when both ids are zero or both are non-zero. In createHtml this text then
		// becomes part of the directory path.
		return "构建目录结构失败";
	}

	/**
	 * 
	 * @Title: pathArticleType 
	 * @Description: 获得栏目的树形路径
	 * @param articleTypeId 栏目编号
	 * @return
	 */
	public static String pathArticleType(int articleTypeId) {
		String realPath = realPath(articleTypeId);
		String articleTypePath = "/" + realPath;
		if (realPath.equals("/")) {
			// Avoids "//" when the type has no ancestors. Type 3 under ancestors 2/5/ gives
			// "/2/5/".
			articleTypePath = "/";
		}
		return articleTypePath;
	}
	
	
	
	
	/**
	 * 生成文章静态文件
	 * @param projectUrl
	 * @param htmlContent
	 * @param pathUrl
	 * @param article
	 * @return
	 */
	public static String createArticleHtml(String projectUrl,
			String htmlContent, String pathUrl, ArticleEntity article) {
		/**
		 * 生成的文件路径名称
		 */
		String htmlUrl = "html" + CreateHtmlFile.pathBuildForArticle(article);

		/**
		 * 生成文件名称
		 */
		int htmlName = article.getArticleId();

		/**
		 * 生成文件的完成路径
		 */
		String articlePath = projectUrl + "/" + htmlUrl;
		File f = null;
		try {
			// 计算路径是否存在
			f = new File(articlePath);
			if (!f.exists()) {
				// 不存在就创建路径
				f.mkdirs();
			}
			//创建文件
			f = new File(articlePath + htmlName + "." + "html");
			// 判断文件是否存在
			if (f.exists()) {
				// 删除文件
				f.delete();
			}
			// 创建文件
			f.createNewFile();

			// 写入读取的内容
			IoReader.writeFile(htmlContent, f.getPath(), "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//实际生成的文件
		htmlUrl = htmlUrl + htmlName + "." + "html";

		return htmlUrl;

	}
	
	
	/**
	 * 构建文章路径和栏目路径
	 * @param article 文章
	 * @return
	 */
	public static String pathBuildForArticle(ArticleEntity article) {
		//栏目编号
		int articleTypeIdPaty = article.getArticleType();
		//获得栏目树形路径
		String realPath = realPath(articleTypeIdPaty);
		//构建文章路径
		String articlePath = "/" + realPath + articleTypeIdPaty
				+ "/";
		//处理最外层结构
		if (realPath.equals("/")) {
			// Same rule as in pathBuild: no ancestors gives "/3/", not "//3/".
			articlePath = "/" + articleTypeIdPaty + "/";
		}
		return articlePath;
	}
	
	
	/**
	 * 生成栏目静态文件
	 * @param projectUrl
	 * @param htmlContent
	 * @param pathUrl
	 * @param articleTypeId
	 * @return
	 */
	public static String createArticleTypeHtml(String projectUrl,
			String htmlContent, String pathUrl, int articleTypeId) {

		/**
		 * 生成的文件路径名称
		 */
		String htmlUrl = "html"
				+ CreateHtmlFile.pathArticleType(articleTypeId);

		/**
		 * 生成文件名称
		 */
		int htmlName = articleTypeId;
		
		
		/**
		 * 生成文件的完成路径
		 */
		String articlePath = projectUrl + "/" + htmlUrl;
		File f = null;
		try {
			// 计算路径是否存在
			f = new File(articlePath);
			// The file is named by the type id inside its ancestors' directory. Type 3 under 2/5/
			// gives "html/2/5/3.html", and with no ancestors it gives "html/3.html".
			if (!f.exists()) {
				// 不存在就创建路径
				f.mkdirs();
			}
			//创建文件
			f = new File(articlePath + htmlName + "." + "html");
			// 判断文件是否存在
			if (f.exists()) {
				// 删除文件
				f.delete();
			}
			// 创建文件
			f.createNewFile();

			// 写入读取的内容
			IoReader.writeFile(htmlContent, f.getPath(), "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//实际生成的文件
		htmlUrl = htmlUrl + htmlName + "." + "html";

		return htmlUrl;

	}

	
	/**
	 * 构建栏目路径
	 * @param articleTypeId 栏目编号
	 * @return
	 */
	public static String pathArticleTypeBuild(int articleTypeId) {
		//栏目
		if(articleTypeId == 0){
			// 0 yields an empty path rather than a directory.
			return "";
		}
		//定义构建的路径
		String realPath = realPath(articleTypeId);
		String articleTypeHtmlUrl = "/"+realPath+articleTypeId+"/";
		if (realPath.equals("/")) {
			// 没有上级栏目时为"/3/"而不是"//3/"，与pathBulid相同
			articleTypeHtmlUrl = "/"+articleTypeId+"/";
		}
		return articleTypeHtmlUrl;
	}
	
	
	/**
	 * 
	 * @Title: realPath 
	 * @Description: 获得栏目所有上级编号拼接成的路径
	 * @param articleTypeIdPaty 栏目树形编号
	 * @return
	 */
	private static String realPath(int articleTypeIdPaty){
		// 查询公共方法生成路径
		IArticleTypeBiz acBiz = new ArticleTypeBizImpl();
		//查询所有上级结构
		List<ArticleTypeEntity> list = acBiz.searchTreeTop(articleTypeIdPaty);
		//定义Stringbuffer
		StringBuffer buffer = new StringBuffer();
		int i = 0;
		//循环所有结构拼接
		for (i = 0; i < list.size(); i++) {
			// Every id is followed by "/", so the buffer is either empty or ends with a separator.
			// cutApart then reverses the order of the ids.
			buffer.append(list.get(i).getArticleTypeId() + "/");
		}
		//释放list对象
		list = null;
		//截取拼接拼接起来数组
		String realPath = cutApart(buffer.toString());
		return realPath;
	}
	
	
	/**
	 * 
	 * @Title: cutApart 
	 * @Description: 将以"/"分隔的路径各段倒序重新拼接
	 * @param path
	 * @return
	 */
	private static String cutApart(String path) {
		// split drops trailing empty strings, so "5/2/" gives [5, 2] and is rebuilt as "2/5/". An
		// empty input gives one empty part, so the result is "/". Callers test for that value when
		// a type has no ancestors.
		String[] parts = path.split("/");
		StringBuffer buffer = new StringBuffer();
		for (int i = parts.length - 1; i > -1; i--) {
			buffer.append(parts[i] + "/");
		}
		String rePath = buffer.toString();
		return rePath;
	}
}
