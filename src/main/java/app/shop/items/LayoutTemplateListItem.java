/*
 * Display item holding a list of LayoutTemplateData with its view type. getValue returns the list
 * itself, and the cmsModelId argument is not kept.
 */
package app.shop.items;

import com.torlanix.data.model.layout.LayoutTemplateData;

import java.util.ArrayList;

public class LayoutTemplateListItem<T extends ArrayList<LayoutTemplateData>> implements DisplayItem {

    public int viewType;
    public ArrayList<LayoutTemplateData> items;

    public LayoutTemplateListItem(int viewType, String cmsModelId, T value) {
        this.viewType = viewType;
        this.items = value;
    }

    @Override
    public Object getValue() {
        return items;
    }
}
