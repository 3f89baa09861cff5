/*
 * Fills first, previous, next and last links into a page. The positions are item offsets sent as
 * the seat query parameter. The constructor normalizes the base URL, clamps the current offset and
 * computes the last page's offset. parse then runs replaceFirst for each link in turn, and each
 * result feeds the next.
 */
package com.calnovex.regex.prase;

import com.calnovex.regex.Regex;
import com.calnovex.regex.RegexEnum;

/**
 * 分页导航解析类
 */
public class PagePrase extends Regex {
	//数量
	private int  countPage;
	//分页数量
	private int sizePage=1;
	//尾页号
	private int maxPage=0;
	//当前页数
	private int curPage;
	
	private String urlPage;
	public PagePrase(String htmlContent,String  urlPage,int countPage,int sizePage,int currentPage){
		super.htmlCotent = htmlContent;
		this.countPage=countPage;
		if(sizePage!=0){
			this.sizePage=sizePage;
		}
		
		// Appends & or ? so that seat can be added as one more parameter. A ? at index 0 is
		// treated as absent.
		if(urlPage.indexOf("?")>0){
			this.urlPage =  new StringBuilder(urlPage).append("&").toString();	
		}else{
			this.urlPage =  new StringBuilder(urlPage).append("?").toString();
		}
		
		//当前页限制在0到总数之间
		if(currentPage>countPage){
			curPage = countPage;			
		}else if(currentPage<0){
			curPage=0;
		}else{
			curPage=currentPage;
		}
		maxPage();
	}
	
	
	@Override
	public String parse() {
		
		newCotent = getHomePage();
		String indexHtml = super.replaceFirst(RegexEnum.PAGE_INDEX);
		
		htmlCotent = indexHtml;
		newCotent = getPreviousPage();
		String preHtml = super.replaceFirst(RegexEnum.PAGE_PRE);
		htmlCotent = preHtml;
		
		newCotent = getNextPage();
		String nextHtml = super.replaceFirst(RegexEnum.PAGE_NEXT);
		
		htmlCotent = nextHtml;
		newCotent = getTrailerPage();
		String traileHtml = super.replaceFirst(RegexEnum.PAGE_OVER);
		
		return traileHtml;
	}
	
	/**
	 * 获取最后一页的页码
	 */
	private void maxPage(){
		int remainder = countPage%sizePage;
		if(remainder==0){
			// maxPage is the first offset on the last page: 30 or 25 items at size 10 give 20. 0
			// items give -10, which the check below clamps to 0.
			maxPage = countPage-sizePage;
		}else{
			maxPage=countPage-remainder;
		}
		if(maxPage<0){
			maxPage=0;
		}
	}
	
	/**
	 * getHomePage:(首页地址)
	 * @return String 分页页码
	 */
	private String getHomePage(){
		String homePage = new StringBuilder(urlPage).append("seat=0").toString();		
		return homePage;
	}
	
	/**
	 * getTrailerPage:(尾页地址)
	 * @return String 分页页码
	 */
	private String getTrailerPage(){
		String trailerPage = new StringBuilder(urlPage).append("seat=").append(maxPage).toString();
		return trailerPage;
	}
	
	/**
	 * getNextPage:(下一页地址)
	 * @return String 分页页码
	 */
	private String getNextPage(){
		String nextPage="";
		//当前页加分页数量必须小于总数
		if(curPage>=0&&(curPage+sizePage)<countPage){
			int numCountPage = curPage+sizePage;			
			nextPage = new StringBuilder(urlPage).append("seat=").append(numCountPage).toString();		
		}else{
			//尾页
			nextPage = new StringBuilder(urlPage).append("seat=").append(maxPage).toString();		
		}		
		return nextPage;
	}
	
	/**
	 * getPreviousPage:(上一页地址)
	 * @return String 分页页码
	 */
	private String getPreviousPage(){
		String previousPage="";
		// Offsets that step to 0 or below all link to seat=0.
		if((curPage-sizePage)>0){
			int numCountPage = curPage-sizePage;			
			previousPage = new StringBuilder(urlPage).append("seat=").append(numCountPage).toString();		
		}else{
			//首页
			previousPage = new StringBuilder(urlPage).append("seat=").append(0).toString();		
		}		
		return previousPage;
	}
}
