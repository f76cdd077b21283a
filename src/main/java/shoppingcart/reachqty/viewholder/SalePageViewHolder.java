/*
 * Binds one sale page row: image pager, title, current price, struck-through suggested price, and
 * an add-to-cart button. The sold-out flag switches between two looks. Sold out shows the overlay,
 * disables the button, greys the price and outlines the button lightly; otherwise the overlay is
 * hidden, the button enabled, the price red, and the button white with a themed outline. Taps on
 * the row or images open the sale page, and add-to-cart outcomes go to AddToCartCallback.
 */
package shoppingcart.reachqty.viewholder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlanix.base.views.productinfo.ProductImagePagerView;
import com.torlanix.base.views.productinfo.ProductInfoSoldOutView;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.ui.AddShoppingCartButton;

import app.home.ui.ShoppingCartAddTrack;
import app.common.ui.PriceViewBinder;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import shoppingcart.R;

import java.util.Arrays;

public class SalePageViewHolder extends BaseViewHolder {

    /**
     * AddToCartCallback and SalePageClickListener cast this field to the fragment's item handler.
     */
    public SalePageItemListener listener;

    public ProductImagePagerView imagePager;
    public ProductInfoSoldOutView soldOutView;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView suggestPriceView;
    public final AddShoppingCartButton addToCartButton;

    public SalePageViewHolder(View itemView, SalePageItemListener listener) {
        super(itemView);
        this.listener = listener;
        imagePager = (ProductImagePagerView) itemView
                .findViewById(R.id.shoppingcart_item_pic_layout);
        // The sold-out overlay belongs to the image pager, so it is taken from the pager rather
        // than looked up in the row.
        soldOutView = imagePager.getSoldOutView();
        titleView = (TextView) itemView.findViewById(R.id.shoppingcart_reachqty_item_title);
        priceView = (TextView) itemView
                .findViewById(R.id.shoppingcart_reachqty_item_price);
        suggestPriceView = (TextView) itemView
                .findViewById(R.id.shoppingcart_reachqty_item_suggest_price);
        addToCartButton = (AddShoppingCartButton) itemView
                .findViewById(R.id.shoppingcart_reachqty_add_shoppingcart);

        // The strike-through flag is ORed in once, keeping the view's other paint flags, and it
        // persists across rebinds.
        suggestPriceView.setPaintFlags(suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override public void bind(Object detail) {
        SalePageShort salePage = (SalePageShort) detail;
        // PicList must be non-null; Arrays.asList yields a fixed-size list view of that array.
        imagePager.setImageUrls(Arrays.asList(salePage.PicList));
        imagePager.setSalePageId(String.valueOf(salePage.SalePageId));
        titleView.setText(salePage.Title);
        new PriceViewBinder(priceView, suggestPriceView).bindPrices(
                salePage.Price,
                salePage.SuggestPrice,
                null);

        addToCartButton.setFocusable(false);
        // The tag, id, tracking mode and callback are set on every bind because holders are
        // recycled across sale pages.
        addToCartButton.setTag(salePage);
        addToCartButton.setSalePageId(salePage.SalePageId);
        addToCartButton.setMode(new ShoppingCartAddTrack());
        addToCartButton.setonAddShoppingCartListener(new AddToCartCallback(this, salePage));

        // Both branches set visibility, enabled state, price color, button text color and
        // background, so a recycled holder never keeps the previous item's look.
        if (salePage.IsSoldOut) {
            soldOutView.setVisibility(View.VISIBLE);
            addToCartButton.setEnabled(false);
            priceView.setTextColor(Color.parseColor("#999999"));
            int textColor = Color.parseColor("#cccccc");
            addToCartButton.setTextColor(textColor);
            // The sold-out shape has a stroke but no fill; its stroke color comes from
            // getRegularRedColor given the light grey.
            GradientDrawable shape = new GradientDrawable();
            shape.setStroke(UiHelper
                    .dpToPx(1.0F, itemView.getContext().getResources().getDisplayMetrics()),
                    ThemeColorManager.getInstance().getRegularRedColor(textColor));
            shape.setCornerRadius(
                    UiHelper.dpToPx(5.0F, itemView.getContext().getResources().getDisplayMetrics()));
            addToCartButton.setBackground(shape);
        } else {
            soldOutView.setVisibility(View.GONE);
            addToCartButton.setEnabled(true);
            int color = ContextCompat
                    .getColor(itemView.getContext(), R.color.cms_color_regularRed);
            priceView.setTextColor(color);
            color = ThemeColorManager.getInstance().getRegularRedColor(
                    itemView.getResources().getColor(
                            app.R.color.font_item_addtobuy));
            addToCartButton.setTextColor(color);
            GradientDrawable shape = new GradientDrawable();
            // Unlike the sold-out shape, this one is filled white; in both branches the stroke is
            // 1dp and the corner radius 5dp.
            shape.setColor(Color.parseColor("#ffffff"));
            shape.setStroke(UiHelper.dpToPx(1.0F, itemView.getResources().getDisplayMetrics()),
                    ThemeColorManager.getInstance().getRegularRedColor(
                            itemView.getContext().getResources()
                                    .getColor(R.color.font_item_addtobuy)));
            shape.setCornerRadius(
                    UiHelper.dpToPx(5.0F, itemView.getResources().getDisplayMetrics()));
            addToCartButton.setBackground(shape);
        }

        // One listener instance serves both the pager and the whole row, so either tap opens the
        // same sale page.
        SalePageClickListener onClick = new SalePageClickListener(this, salePage);
        imagePager.setOnClickListener(onClick);
        itemView.setOnClickListener(onClick);
    }

    public interface SalePageItemListener {
    }
}
