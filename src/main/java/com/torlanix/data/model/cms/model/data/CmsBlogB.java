/*
 * Groups a CMS title, a module key and a blog detail, all taken from the constructor. The public
 * fields and the getters expose the same values.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsBlogB {

    public CmsBlogB(CmsTitle cmsTitle, String moduleKey, CmsBlogBDetail detail) {
        this.cmsTitle = cmsTitle;
        this.moduleKey = moduleKey;
        this.detail = detail;
    }

    public CmsTitle cmsTitle;
    public String moduleKey;
    public CmsBlogBDetail detail;


    public CmsTitle getCmsTitle() {
        return cmsTitle;
    }

    public CmsBlogBDetail getDetail() {
        return detail;
    }

    public String getModuleKey() {
        return moduleKey;
    }
}
