/*
 * Wraps one CmsBanner as a CMS list entry that getType reports as code 2.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsBanner;

public class SingleBannerData implements CmsItem<CmsBanner> {
    public CmsBanner banner;

    public SingleBannerData(CmsBanner banner) {
        this.banner = banner;
    }

    @Override
    public int getType() {
        return 2;
    }
}
