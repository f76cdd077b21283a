/*
 * Wraps one CmsHeaderB model as a CMS list entry; getType returns the fixed code 1.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsHeaderB;

public class MultiBannerItemData implements CmsItem<CmsHeaderB> {

    public CmsHeaderB model;

    public MultiBannerItemData(CmsHeaderB cmsHeaderB) {
        this.model = cmsHeaderB;
    }

    @Override
    public int getType() {
        return 1;
    }
}
