/*
 * Wraps one CmsTitle model as a CMS list entry whose getType returns the fixed code 7.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsTitle;

public class TitleItemData implements CmsItem<CmsTitle> {

    public CmsTitle model;

    public TitleItemData(CmsTitle title) {
        this.model = title;
    }

    @Override
    public int getType() {
        return 7;
    }
}
