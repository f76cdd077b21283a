/*
 * Wraps one CmsBanner as a CMS list entry; getType returns the fixed code 3.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsBanner;

public class TripleColumnData implements CmsItem<CmsBanner> {
    public CmsBanner banner;
    public TripleColumnData(CmsBanner banner) {
        this.banner = banner;
    }

    @Override
    public int getType() {
        return 3;
    }
}
