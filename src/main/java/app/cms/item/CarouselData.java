/*
 * Wraps one CmsBanner as a CMS list entry; getType returns the fixed code 5.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsBanner;

public class CarouselData implements CmsItem<CmsBanner> {

    public CmsBanner banner;

    public CarouselData(CmsBanner banner) {
        this.banner = banner;
    }

    @Override
    public int getType() {
        return 5;
    }
}
