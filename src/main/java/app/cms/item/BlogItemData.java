/*
 * Pairs a CmsBlogItem model with a CmsTitle as one CMS list entry whose getType returns the fixed
 * code 8.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsBlogItem;
import com.torlanix.data.model.cms.model.data.CmsTitle;

public class BlogItemData implements CmsItem<CmsBlogItem> {
    public CmsBlogItem model;
    public CmsTitle title;

    public BlogItemData(CmsBlogItem blogItem, CmsTitle title, String marginWidth) {
        this.model = blogItem;
        this.title = title;
    }

    @Override
    public int getType() {
        return 8;
    }
}
