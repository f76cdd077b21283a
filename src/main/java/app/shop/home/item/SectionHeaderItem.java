/*
 * Section header item whose key comes from the component name alone, never from the AdCode.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

/**
 * Header shown above a section, with its title, background colour and see-more flag.
 */
public class SectionHeaderItem extends HomeComponentItem {

    public String title;
    public int backgroundColor;
    public boolean showMore;

    public SectionHeaderItem(ShopHomeTemplateComponent component, String title, int backgroundColor, boolean showMore) {
        super(component);
        this.title = title;
        this.showMore = showMore;
        this.backgroundColor = backgroundColor;
    }

    /**
     * The prefix keeps a header's key apart from item keys based on the same name; for example, a
     * component named Sale gives SectionHeader_Sale.
     */
    @Override
    public String getDisplayKey() {
        return new StringBuilder().append("SectionHeader_").append(this.component.ComponentName).toString();
    }
}
