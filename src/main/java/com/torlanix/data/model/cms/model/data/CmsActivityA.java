/*
 * Groups one CMS module's title, module key and activity detail, all passed to the constructor.
 * The fields are public, so direct access and the getters return the same values.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsActivityA {

    public CmsActivityA(CmsTitle title, String moduleKey, CmsActivityADetail detail) {
        this.title = title;
        this.moduleKey = moduleKey;
        this.detail = detail;
    }

    public CmsTitle title;
    public String moduleKey;
    public CmsActivityADetail detail;

    public CmsActivityADetail getDetail() {
        return detail;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public CmsTitle getTitle() {
        return title;
    }
}
