package com.calnovex.entity;

/**
 * 网站信息
 *
 */
public class WebEntity extends BaseEntity {

	/**
	 * 网站标识
	 */
	private int webId;
	/**
	 * 网站标题
	 */
	private String webTitle;
	/**
	 * 网站域名
	 */
	private String webRealmName;
	/**
	 * 网站LogoURL
	 */
	private String webLogo;
	/**
	 * 网站关键字
	 */
	private String webKeyword;
	/**
	 * 网站描述
	 */
	private String webDescrip;
	/**
	 * 网站版权信息
	 */
	private String webCopyright;
	/**
	 * 网站样式
	 */
	private String webStyle;

	/**
	 * @return the webStyle
	 */
	public String getWebStyle() {
		return webStyle;
	}

	/**
	 * @param webStyle
	 *            the webStyle to set
	 */
	public void setWebStyle(String webStyle) {
		this.webStyle = webStyle;
	}

	/**
	 * @return the webId
	 */
	public int getWebId() {
		return webId;
	}

	/**
	 * @param webId
	 *            the webId to set
	 */
	public void setWebId(int webId) {
		// Primitive int, so an entity that was never filled reports webId 0.
		this.webId = webId;
	}

	/**
	 * @return the webTitle
	 */
	public String getWebTitle() {
		return webTitle;
	}

	/**
	 * @param webTitle
	 *            the webTitle to set
	 */
	public void setWebTitle(String webTitle) {
		// Stores the title exactly as given, null or empty included. This setter checks neither
		// emptiness nor length.
		this.webTitle = webTitle;
	}

	/**
	 * @return the webRealmName
	 */
	public String getWebRealmName() {
		return webRealmName;
	}

	/**
	 * @param webRealmName
	 *            the webRealmName to set
	 */
	public void setWebRealmName(String webRealmName) {
		// Stored as given. This setter does not check for an empty domain.
		this.webRealmName = webRealmName;
	}

	/**
	 * @return the webLogo
	 */
	public String getWebLogo() {
		return webLogo;
	}

	/**
	 * @param webLogo
	 *            the webLogo to set
	 */
	public void setWebLogo(String webLogo) {
		// Whatever string is passed is kept as is. This setter does not check its format.
		this.webLogo = webLogo;
	}

	/**
	 * @return the webKeyword
	 */
	public String getWebKeyword() {
		return webKeyword;
	}

	/**
	 * @param webKeyword
	 *            the webKeyword to set
	 */
	public void setWebKeyword(String webKeyword) {
		this.webKeyword = webKeyword;
	}

	/**
	 * @return the webDescrip
	 */
	public String getWebDescrip() {
		return webDescrip;
	}

	/**
	 * @param webDescrip
	 *            the webDescrip to set
	 */
	public void setWebDescrip(String webDescrip) {
		this.webDescrip = webDescrip;
	}

	/**
	 * @return the webCopyright
	 */
	public String getWebCopyright() {
		return webCopyright;
	}

	/**
	 * @param webCopyright
	 *            the webCopyright to set
	 */
	public void setWebCopyright(String webCopyright) {
		this.webCopyright = webCopyright;
	}

}
