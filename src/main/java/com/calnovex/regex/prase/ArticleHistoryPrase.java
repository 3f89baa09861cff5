/*
 * Fills previous and next article links and titles into a page. parse reads the "pre" and "next"
 * map entries, builds each link with urlLink, and runs four replacements in turn. Each result is
 * written back into htmlCotent, so each replacement sees the earlier changes.
 */
package com.calnovex.regex.prase;

import com.calnovex.entity.ArticleEntity;
import com.calnovex.io.CreateHtmlFile;
import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

import java.util.Map;

/**
 * 文章翻页解析类
 */
public class ArticleHistoryPrase extends Regex {
	
	private Map<String,ArticleEntity> mapArticle = null;   
	
	private String urlPage;
	
    public ArticleHistoryPrase(String htmlContent,Map<String,ArticleEntity> newContent,String urlPage) {
    	super.htmlCotent=htmlContent;
    	this.mapArticle = newContent;
    	this.urlPage = urlPage;
    }
    
    /**
	 * 翻页解析
	 * @return 解析后的html页面
	 */	
	@Override
	public String parse() {
		
		// The "pre" and "next" keys must both map to non-null entries, or these calls throw a
		// NullPointerException.
		int articleId = mapArticle.get("pre").getArticleId();
		htmlCotent = replaceRegex(urlLink(articleId),RegexEnum.ARTICLE_PRELINK_FIELD);
		htmlCotent = replaceRegex(mapArticle.get("pre").getArticleTitle(),RegexEnum.ARTICLE_PRETITLE_FIELD);
		
		articleId = mapArticle.get("next").getArticleId();
		htmlCotent = replaceRegex(urlLink(articleId),RegexEnum.ARTICLE_NEXTLINK_FIELD);
		htmlCotent = replaceRegex(mapArticle.get("next").getArticleTitle(),RegexEnum.ARTICLE_NEXTTITLE_FIELD);
		
		return htmlCotent;
	}
	
	/**
	 * Sets the shared replacement field right before replaceAll, so each call uses only the value
	 * passed here.
	 */
	private String replaceRegex(String newContent,RegexEnum regex){

		newCotent = newContent;
		String overHtml = super.replaceAll(regex);		
		return overHtml;
	}
	
	
	private String urlLink(int articleId){
		
		// String.valueOf turns a null urlPage into "null" instead of throwing. The link is urlPage
		// + "html" + the pathBuild part + id + ".html".
		String urlLink = new StringBuilder(String.valueOf(urlPage)).append("html").append(CreateHtmlFile.pathBuild(articleId,0))
         					.append(articleId).append(".").append("html").toString();
		
		return urlLink;
		
	}
	
}
