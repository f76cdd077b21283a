/*
 * Pairs a CMS title with the list of banner materials shown under it. Both values are stored
 * exactly as they are passed in, including null.
 */
package com.torlanix.data.model.cms.model.data;

import java.util.List;

public class CmsBanner {

    public CmsBanner(CmsTitle cmsTitle, List<CmsBannerMaterial> cmsBannerMaterial) {
        this.mCmsTitle = cmsTitle;
        this.mCmsBannerMaterial = cmsBannerMaterial;
    }

    public CmsTitle mCmsTitle;
    public List<CmsBannerMaterial> mCmsBannerMaterial;

    public List<CmsBannerMaterial> getCmsBannerMaterial() {
        return mCmsBannerMaterial;
    }

    public CmsTitle getCmsTitle() {
        return mCmsTitle;
    }
}
