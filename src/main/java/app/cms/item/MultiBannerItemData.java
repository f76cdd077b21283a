package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsHeaderB;

/**
 * Wraps a header B payload as a CMS item of type 1.
 */
public class MultiBannerItemData implements CmsItem<CmsHeaderB> {

    public CmsHeaderB headerB;

    public MultiBannerItemData(CmsHeaderB cmsHeaderB) {
        this.headerB = cmsHeaderB;
    }

    @Override
    public int getType() {
        return 1;
    }
}
