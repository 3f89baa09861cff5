package com.calnovex.util;

public final class StringUtil {
	
	/**
	 * 判断是否是最大长度字符串
	 * @param str
	 * @param max
	 * @return 当是字符串长度大于最大长度true,反之则是false
	 */
	public static boolean maxLeng(String str,int max) {
		if(str.length()>max) {
			return true;
		}
		return false;
	}
	
	/**
	 * 判断是否最小长度
	 * @param str
	 * @param min
	 * @return 当字符串长度小于最小长度是返回true,反之则false
	 */
	public static boolean minLeng( String str, int min) {
		if(str.length()<min){
			return true;
		}
		return false;
	}
	
	/**
	 * 判断字符串长度是否在minLeng和maxLeng指定的长度以内
	 * @param str
	 * @param max
	 * @param min
	 * @return 当字符串长度在max-min之间则返回true，反之则false
	 */
	public static boolean rangeLeng( String  str, int max, int min) {
		if(str.length()>min&&str.length()<max){
			return true;
		}
		return false;
	}
	
	/**
	 * 字符串是否等于传入的字符串长度
	 * @param equal比较的长度
	 * @param str
	 * @return 当字符串等于equal是返回true,反之则false
	 */
	public static boolean equalLeng( String str ,int equal) {
		
		if(str.length()==equal){
			return true;
		}
		return false;
	}
	
	/**
	 * 返回错误消息和返回的链接
	 * @param msg
	 * @param backUrl
	 * @return 拼接后的html字符串
	 */
	public static String  showMsg(String msg,String backUrl){
		String linkStr = "<a href='"+backUrl+"'>back</a>";
		msg = "<font style='color:red' >" + msg + "</font>";
		return msg + linkStr;
	}
	
	/**
	 * 判断传入的str是否为空或者替换掉左右空格之后是否为空
	 * @param str
	 * @return
	 */
	public static boolean strNull(String str){
		if (str==null||str.equals("")||str.trim().length()==0){
			return true;
		}
		return false;
	}

	/**
	 * 将int参数转换为字符串
	 * @param comment
	 * @return
	 */
	public static String intStr(int comment) {
		return Integer.toString(comment);
	}
	
	/**
	 * 如果传入的字符串为空，则进行置空防止出现null异常
	 * @param str
	 * @return
	 */
	public static String stringNull(String str){
		if (str==null||str.equals("")||str.trim().length()==0){
			return str = "";
		}
		return str;		
	}
	
	/**
	 * 查询栏目循环时，前后约束条件判断
	 * @param forInt 顶层栏目的id
	 * @param constrain 栏目递归层数
	 * @return
	 */
	public static boolean constraintFor(int forInt,int constrain){		
		if ((constrain - 1) > forInt&&forInt!=1) {
			return true;
		}else if(((constrain -2)== forInt)&&forInt==1){
			return true;
		}
		return false;
	}
	
	/**
	 * 约束条件组合
	 * @param prmOne 参数1
	 * @param prmTwo 参数2
	 * @param prmFirst 当参数1 ，参数2都不等于0时，进行字符串拼接
	 * @param prmSecond
	 * @return
	 */
	public static String restrictGroup(int prmOne,int prmTwo,String prmFirst,String prmSecond){
		String group="";
		group = prmFirst+" and "+prmSecond;
		if(prmOne==0){
			group = prmSecond;
		}else if(prmTwo==0){
			group = prmFirst;
		}
		return group;		
	}

	/**
	 * 传进一个字符串参数将它转换成int
	 * @param str
	 * @return
	 */
	public static int StrInt(String str){
		int valueInt=0;
		if (!strNull(str))
			valueInt = Integer.parseInt(str);
		return valueInt;
	}
	
	
}
