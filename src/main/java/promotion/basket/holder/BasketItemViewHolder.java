/*
 * Binds one basket item row: image, formatted price, quantity and SKU text, plus a delete button
 * that reports the item through BasketItemRemoveListener to the click listener passed in. Views
 * are looked up once in the constructor and the price color is set there, so onBind only fills in
 * values.
 */
package promotion.basket.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ColorRes2;
import app.price.PriceFormatHelper;
import app.ui.helper.ImageLoader;
import app.theme.ThemeColorManager;
import app.promotion.ViewIds;
import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

public class BasketItemViewHolder extends BaseBasketViewHolder<BasicBasketTelreMex> {
    public BasketLayout.BasketItemClickListener listener;
    public ImageView picture;
    public ImageView deleteButton;
    public TextView priceView;
    public TextView numberView;
    public TextView skuView;

    public BasketItemViewHolder(View itemView,
                                BasketLayout.BasketItemClickListener listener) {
        super(itemView);
        this.listener = listener;

        picture = itemView.findViewById(ViewIds.basket_list_item_pic);
        deleteButton = itemView.findViewById(ViewIds.basket_list_item_delete);
        priceView = itemView.findViewById(ViewIds.basket_list_item_price);
        numberView = itemView.findViewById(ViewIds.basket_list_item_number);
        skuView = itemView.findViewById(ViewIds.list_item_sku);

        // The price color comes from the theme's money color, given the regular red color resource
        // as its argument.
        priceView.setTextColor(ThemeColorManager.getInstance().getMoneyColor(itemView.getResources().getColor(ColorRes2.cms_color_regularRed)));
    }

    @Override
    public void onBind(BasicBasketTelreMex item) {
        ImageLoader.getInstance(itemView.getContext()).displayImage(item.getSalePageImageUrl(), picture);
        priceView.setText(PriceFormatHelper.create(item.getPrice()).toString());
        numberView.setText(String.valueOf(item.getQty()));
        skuView.setText(item.getSkuProperty());
        // A new remove listener is set on each bind, so a recycled holder reports the item it now
        // shows rather than an earlier one.
        deleteButton.setOnClickListener(new BasketItemRemoveListener(this, item));
    }
}
