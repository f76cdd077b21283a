/*
 * Binds one product row in the basket list: image, title, current price and suggested price, with
 * the suggested price struck through. The price color comes from the theme, with a regular red as
 * the fallback.
 */
package app.infomodule.detail.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import app.ui.helper.ImageLoader;
import app.theme.ThemeColorManager;
import app.common.ui.PriceViewBinder;
import app.ui.viewholder.BaseViewHolder;
import app.shop.module.infomodule.R;
import app.infomodule.detail.item.ProductItem;

public class ProductViewHolder extends BaseViewHolder {

    public ImageView picView;
    public TextView titleView;
    public TextView suggestPriceView;
    public TextView priceView;

    public ProductViewHolder(final View itemView) {
        super(itemView);

        picView = itemView.findViewById(R.id.info_basket_list_item_pic);
        titleView = itemView.findViewById(R.id.info_basket_list_item_text);
        suggestPriceView = itemView.findViewById(R.id.info_basket_list_item_suggest_price);
        priceView = itemView.findViewById(R.id.info_basket_list_item_price);

        priceView.setTextColor(ThemeColorManager.getInstance().getMoneyColor(itemView.getResources().getColor(R.color.cms_color_regularRed)));
        // setFlags replaces every paint flag, which also clears anti-aliasing, so anti-aliasing is
        // turned back on in the next line.
        suggestPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        suggestPriceView.getPaint().setAntiAlias(true);
    }

    /**
     * mData must be a ProductItem; any other type fails the cast.
     */
    @Override
    public void bind(final Object mData, final int position) {
        bindProduct((ProductItem) mData);
    }

    public void bindProduct(final ProductItem productItem) {
        InfoModuleCommonDetailDataItemList data = productItem.itemData;
        // The picture URL comes without a scheme and gets "https:" put in front.
        ImageLoader.getInstance(itemView.getContext()).loadImage("https:" + data.getPicUrl(), picView);

        new PriceViewBinder(priceView, suggestPriceView).bindPrices(data.getPrice(), data.getSuggestPrice(), null);

        titleView.setText(data.getTitle());
    }

}
