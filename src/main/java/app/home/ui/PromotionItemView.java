/*
 * A white, slightly raised card for one promoted product: images, title, price with a
 * struck-through suggested price, and an add-to-cart button. The constructor inflates the layout
 * into this view and finds the child views; setData then fills them from a SalePageShort and wires
 * clicks. Clicks on the image pager or the card, and add-to-cart failures, go to the PromotionTag
 * set through setAddShoppingCartListener, which is read when an event fires, so it may be set
 * before or after setData.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.torlanix.base.views.productinfo.ProductImagePagerView;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.ui.AddShoppingCartButton;

import app.common.ui.PriceViewBinder;
import app.core.ColorRes;
import app.core.LayoutRes;
import app.core.ResourceIds;
import e.a.promotion.PromotionTag;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

import java.util.Arrays;
import java.util.List;

public class PromotionItemView extends RelativeLayout {

    public AddShoppingCartButton addToCartButton;
    public ProductImagePagerView imagePager;
    public TextView titleView;
    public TextView priceView;
    public TextView suggestPriceView;
    public PromotionTag addCartListener;

    public View mustBuyLine;

    public View view;

    public PromotionItemView(Context context) {
        super(context);

        // Inflating with attachToRoot true adds the layout to this view; the children are then
        // found through the returned view.
        this.view = LayoutInflater.from(this.getContext()).inflate(LayoutRes.promotion_item_layout, this, true);

        this.setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(this, 1f);

        this.mustBuyLine = view.findViewById(ResourceIds.must_buy_item_line);
        this.imagePager = view.findViewById(ResourceIds.promotion_item_pic);
        this.titleView = view.findViewById(ResourceIds.promotion_item_title);
        this.priceView = view.findViewById(ResourceIds.promotion_item_price);

        this.suggestPriceView = view.findViewById(ResourceIds.promotion_item_suggest_price);
        // ORs in the strike-through flag so the suggested price shows crossed out while the
        // existing paint flags are kept.
        this.suggestPriceView.setPaintFlags(this.suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        this.addToCartButton = view.findViewById(ResourceIds.promotion_item_add_shopping_cart);
    }

    public View getImagePagerView() {
        return this.imagePager;
    }

    /**
     * The button's mode is chosen from the shop settings provider passed in.
     */
    public void setAddShoppingCartBtnMode(ShopSettingsProvider ssp) {
        this.addToCartButton.setMode(ssp);
    }

    public void setAddShoppingCartListener(PromotionTag addCartListener) {
        this.addCartListener = addCartListener;
    }

    public void setData(SalePageShort salePage) {

        // Arrays.asList gives a fixed-size list backed by the picture array.
        List<String> pics = Arrays.asList(salePage.PicList);

        this.imagePager.setImageUrls(pics);
        this.titleView.setText(salePage.Title);

        PriceViewBinder priceViewBinder = new PriceViewBinder(priceView, suggestPriceView);

        // Formats the sale price and suggested price into their two text views; the third argument
        // is passed as null.
        priceViewBinder.bindPrices(salePage.Price, salePage.SuggestPrice, null);

        // Text and border use the same colour: the regular red from the theme manager, given the
        // add-to-buy font colour resource.
        this.addToCartButton.setTextColor(ThemeColorManager.getInstance().getRegularRedColor(ContextCompat.getColor(this.getContext(), ColorRes.font_item_addtobuy)));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#ffffff"));
        // Builds an outlined button: white fill, 1 dp stroke, 5 dp corners, all converted to
        // pixels for the current display.
        gradientDrawable.setStroke(UiHelper.dpToPx(1, getResources().getDisplayMetrics()), ThemeColorManager.getInstance().getRegularRedColor(getResources().getColor(ColorRes.font_item_addtobuy)));
        gradientDrawable.setCornerRadius(UiHelper.dpToPx(5, getResources().getDisplayMetrics()));
        this.addToCartButton.setBackground(gradientDrawable);
        this.addToCartButton.setSalePageId(salePage.SalePageId);
        this.addToCartButton.setFocusable(false);
        // The sale page is kept as the button's tag as well as its ID.
        this.addToCartButton.setTag(salePage);
        this.addToCartButton.setSalePageId(salePage.SalePageId);
        // Only failures are forwarded, and only when a promotion listener is set.
        this.addToCartButton.setonAddShoppingCartListener(new AddShoppingCartButton.AddToCartCallback() {
            @Override
            public void onFailure(ReturnCode code) {
                if (addCartListener != null)
                    addCartListener.onFailure();
            }
        });

        // One listener is shared by the image pager and the whole card, and both pass the image
        // pager view along with the sale page.
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCartListener != null)
                    addCartListener.onClickProduct(getImagePagerView(), salePage);
            }
        };

        this.imagePager.setOnClickListener(clickListener);

        this.view.setOnClickListener(clickListener);
    }
}
