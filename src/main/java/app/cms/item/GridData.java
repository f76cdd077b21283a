/*
 * Same CmsBanner wrapper shape as the other banner items, told apart only by the fixed type code
 * 4.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsBanner;

public class GridData implements CmsItem<CmsBanner> {

    public CmsBanner banner;

    public GridData(CmsBanner banner) {
        this.banner = banner;
    }

    @Override
    public int getType() {
        return 4;
    }
}
