/*
 * Holds a CMS title, a module key and a list of blog items. Note that the constructor takes the
 * list before the module key, in a different order from the field declarations.
 */
package com.torlanix.data.model.cms.model.data;

import java.util.List;

public class CmsBlogList {

    public CmsBlogList(CmsTitle cmsTitle,List<CmsBlogItem> blogItemList, String moduleKey) {
        this.cmsTitle = cmsTitle;
        this.blogList = blogItemList;
        this.moduleKey = moduleKey;
    }

    public CmsTitle cmsTitle;
    public List<CmsBlogItem> blogList;
    public String moduleKey;

    public List<CmsBlogItem> getBlogList() {
        return blogList;
    }

    public CmsTitle getCmsTitle() {
        return cmsTitle;
    }

    public String getModuleKey() {
        return moduleKey;
    }
}
