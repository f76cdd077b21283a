/*
 * Wraps one CmsHeaderA header model as a CMS list entry; getType reports the fixed type code 0.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsHeaderA;

public class BannerItemData implements CmsItem<CmsHeaderA> {

    public CmsHeaderA headerA;

    public BannerItemData(CmsHeaderA headerA) {
        this.headerA = headerA;
    }

    @Override
    public int getType() {
        return 0;
    }
}
