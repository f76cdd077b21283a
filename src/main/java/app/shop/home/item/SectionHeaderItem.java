package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

/**
 * Header shown above a section, with its title, index and divider flag.
 */
public class SectionHeaderItem extends HomeComponentItem {

    public String sectionTitle;
    public int sectionIndex;
    public boolean showDivider;

    public SectionHeaderItem(ShopHomeTemplateComponent component, String sectionTitle, int sectionIndex, boolean showDivider) {
        super(component);
        this.sectionTitle = sectionTitle;
        this.showDivider = showDivider;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public String getDisplayKey() {
        return new StringBuilder().append("SectionHeader_").append(this.component.ComponentName).toString();
    }
}
