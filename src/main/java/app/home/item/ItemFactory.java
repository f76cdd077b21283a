/*
 * Turns a home template component plus its layout data into a HomeItem, one subclass per item
 * kind. Each subclass wraps the layout data in a LayoutTemplateItem tagged with the shop id and
 * wraps the component in a kind-specific config, then builds the item. Every subclass implements
 * exactly one of the two creation methods and returns null from the other: Text, Video and Image
 * items come from createItem, while Product, List and Grid items come from createItemAt with a
 * position. Callers must therefore pick the method that matches the factory, or they get null.
 */
package app.home.item;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

import app.shop.items.LayoutTemplateItem;
import app.settings.AppConfig;
import app.shop.home.item.GridComponentItem;
import app.shop.home.item.ListComponentItem;
import app.shop.home.item.ProductComponentItem;
import app.shop.home.item.PromotionComponentItem;
import app.shop.home.item.RecommendComponentItem;
import app.shop.home.item.TitleComponentItem;

public abstract class ItemFactory {

    /**
     * Shop id taken from AppConfig when the factory is built and passed as the first argument of
     * every LayoutTemplateItem the subclasses create; a shop id change after construction does not
     * reach items from an existing factory.
     */
    public int viewType;

    public ItemFactory() {
        this.viewType = AppConfig.INSTANCE.getShopId();
    }

    /**
     * Builds TextItem entries through createItem, wrapping the component in a TitleComponentItem;
     * createItemAt returns null here.
     */
    public static class TextItemFactory extends ItemFactory {
        @Override
        public HomeItem createItem(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                   LayoutTemplateData layoutTemplateData) {
            LayoutTemplateItem<LayoutTemplateData> data = new LayoutTemplateItem(viewType, "", layoutTemplateData);
            TitleComponentItem configItem = new TitleComponentItem(shopHomeTemplateComponent);
            return new TextItem(data, configItem);
        }

        @Override
        public HomeItem createItemAt(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                     LayoutTemplateData layoutTemplateData, int position) {
            return null;
        }
    }

    /**
     * Builds ProductItem entries only through createItemAt, wrapping the component in a
     * ListComponentItem and handing the position to the item; createItem returns null here.
     */
    public static class ProductItemFactory extends ItemFactory {
        @Override
        public HomeItem createItem(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                   LayoutTemplateData layoutTemplateData) {
            return null;
        }

        @Override
        public HomeItem createItemAt(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                     LayoutTemplateData layoutTemplateData, int position) {
            LayoutTemplateItem<LayoutTemplateData> data = new LayoutTemplateItem(viewType, "", layoutTemplateData);
            ListComponentItem configItem = new ListComponentItem(shopHomeTemplateComponent);
            return new ProductItem(data, configItem, position);
        }
    }

    /**
     * Builds ListItem entries only through createItemAt, wrapping the component in a
     * RecommendComponentItem and passing the position on; createItem returns null here.
     */
    public static class ListItemFactory extends ItemFactory {
        @Override
        public HomeItem createItem(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                   LayoutTemplateData layoutTemplateData) {

            return null;
        }

        @Override
        public HomeItem createItemAt(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                     LayoutTemplateData layoutTemplateData, int position) {
            LayoutTemplateItem<LayoutTemplateData> data = new LayoutTemplateItem(viewType, "", layoutTemplateData);
            RecommendComponentItem configItem = new RecommendComponentItem(shopHomeTemplateComponent);
            return new ListItem(data, configItem, position);
        }
    }

    /**
     * Builds GridItem entries only through createItemAt, wrapping the component in a
     * PromotionComponentItem and passing the position on; createItem returns null here.
     */
    public static class GridItemFactory extends ItemFactory {
        @Override
        public HomeItem createItem(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                   LayoutTemplateData layoutTemplateData) {
            return null;
        }

        @Override
        public HomeItem createItemAt(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                     LayoutTemplateData layoutTemplateData, int position) {
            LayoutTemplateItem<LayoutTemplateData> data = new LayoutTemplateItem(viewType, "", layoutTemplateData);
            PromotionComponentItem configItem = new PromotionComponentItem(shopHomeTemplateComponent);
            return new GridItem(data, configItem, position);
        }
    }

    /**
     * Builds VideoItem entries through createItem, wrapping the component in a GridComponentItem;
     * createItemAt returns null here.
     */
    public static class VideoItemFactory extends ItemFactory {
        @Override
        public HomeItem createItem(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                   LayoutTemplateData layoutTemplateData) {
            LayoutTemplateItem<LayoutTemplateData> data = new LayoutTemplateItem(viewType, "", layoutTemplateData);
            GridComponentItem configItem = new GridComponentItem(shopHomeTemplateComponent);
            return new VideoItem(data, configItem);
        }

        @Override
        public HomeItem createItemAt(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                     LayoutTemplateData layoutTemplateData, int position) {
            return null;
        }
    }

    /**
     * Builds ImageItem entries through createItem, wrapping the component in a
     * ProductComponentItem; createItemAt returns null here.
     */
    public static class ImageItemFactory extends ItemFactory {
        @Override
        public HomeItem createItem(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                   LayoutTemplateData layoutTemplateData) {
            LayoutTemplateItem<LayoutTemplateData> data = new LayoutTemplateItem(viewType, "", layoutTemplateData);
            ProductComponentItem configItem = new ProductComponentItem(shopHomeTemplateComponent);
            return new ImageItem(data, configItem);
        }

        @Override
        public HomeItem createItemAt(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                     LayoutTemplateData layoutTemplateData, int position) {
            return null;
        }
    }

    /**
     * Implemented by the Text, Video and Image factories; the positional factories return null
     * from it.
     */
    public abstract HomeItem createItem(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                        LayoutTemplateData layoutTemplateData);
    /**
     * The position is copied onto the created item; implemented by the Product, List and Grid
     * factories, while the others return null.
     */
    public abstract HomeItem createItemAt(ShopHomeTemplateComponent shopHomeTemplateComponent,
                                        LayoutTemplateData layoutTemplateData, int position);
}
