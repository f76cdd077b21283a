/*
 * Pairs a CmsBlogBDetail model with a CmsTitle as one CMS list entry whose getType returns the
 * fixed code 9.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsBlogBDetail;
import com.torlanix.data.model.cms.model.data.CmsTitle;

public class TextItemData implements CmsItem<CmsBlogBDetail> {
    public CmsBlogBDetail model;
    public CmsTitle title;

    public TextItemData(CmsBlogBDetail detail, CmsTitle title, String marginWidth) {
        this.model = detail;
        this.title = title;
    }

    @Override
    public int getType() {
        return 9;
    }
}
