/*
 * Gson-mapped holder for a page's name and a nested block with the page title and description.
 * When Gson is built to require @Expose, only these annotated fields are read from the given JSON
 * keys.
 */
package com.torlanix.data.model.cms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 手機端自訂 標題 and desc
 */
public class PageMetaData {

	@SerializedName("pageName")
	@Expose
	public String pageName;

	@SerializedName("pageContent")
	@Expose
	public PageContent pageContent;

	public PageContent getPageContent() {
		return pageContent;
	}

	public static class PageContent {
		@SerializedName("pageTitle")
		@Expose
		public String pageTitle;

		@SerializedName("pageDesc")
		@Expose
		public String pageDesc;

		public String getPageTitle() {
			return pageTitle;
		}
	}

}
