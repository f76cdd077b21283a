/*
 * Display item wrapping one LayoutTemplateData, which getValue returns, with shortcuts for its
 * title and its picture's full URL. The viewType and cmsModelId arguments are not stored.
 */
package app.shop.items;

import com.torlanix.data.model.layout.LayoutTemplateData;

public class LayoutTemplateItem<T extends LayoutTemplateData> implements DisplayItem {

    public LayoutTemplateData item;

    public LayoutTemplateItem(int viewType, String cmsModelId, T value) {
        this.item = value;
    }

    @Override
    public Object getValue() {
        return item;
    }

    public String getImageUrl() {
        return item.getPicturePath().getFullUrl();
    }

    public String getTitle() {
        return item.getTitle();
    }
}
