/*
 * Product card for the promotion detail list. The constructor inflates the card's layout into the
 * view itself and sets a white background and an elevation. It also strikes through the suggested
 * price and colours the price with the theme's money colour. setData fills the image pager, the
 * title and the prices, then wires the cart button's failure callback and the card's click to the
 * listener given to setAddShoppingCartListener. That listener is read only when a callback fires,
 * so it may be set before or after setData. It must be a DetailAdapterListener, because both
 * callbacks cast it to reach its fragment.
 */
package promote.view2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.base.views.productinfo.ProductImagePagerView;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.ui.AddShoppingCartButton;

import java.util.Arrays;

import app.common.ui.PointsManager;
import app.common.ui.PriceViewBinder;
import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.home.ui.ShopSettingsProvider;
import app.promotion.detail2.DetailAdapterListener;
import app.promotion.detail2.PromotionDetailAdapter;
import app.promotion.detail2.PromotionDetailFragment;
import app.theme.ThemeColorManager;
import app.ui.dialog.CoroutineUtils;

public class PromoteProductItemView extends RelativeLayout {
    public ProductImagePagerView picView;
    public TextView titleText;
    public TextView priceText;
    public TextView suggestPriceText;
    public AddShoppingCartButton addToCartButton;
    public View mustBuyLine;
    public View root;
    /**
     * When this is null, card clicks and cart failures do nothing in this view.
     */
    public PromotionDetailAdapter.ActionListener addToCartListener;

    public PromoteProductItemView(Context context) {
        super(context);
        // With attachToRoot true, inflate returns the parent passed in, so root is this card and a
        // click listener on root covers the whole card.
        root = LayoutInflater.from(getContext())
                .inflate(LayoutRes.promotion_item_layout, this, true);

        setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(this, 1f);

        mustBuyLine = root.findViewById(ResourceIds.must_buy_item_line);
        picView = (ProductImagePagerView) root.findViewById(ResourceIds.promotion_item_pic);
        titleText = (TextView) root.findViewById(ResourceIds.promotion_item_title);
        priceText = (TextView) root.findViewById(ResourceIds.promotion_item_price);
        suggestPriceText = (TextView) root.findViewById(ResourceIds.promotion_item_suggest_price);
        // The strike-through flag is ORed in so the paint flags the text already has are kept.
        suggestPriceText.setPaintFlags(suggestPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        addToCartButton = (AddShoppingCartButton) root.findViewById(ResourceIds.promotion_item_add_shopping_cart);
        // The font_price resource colour is passed through the theme's getMoneyColor, and the
        // result is used as the price colour.
        priceText.setTextColor(ThemeColorManager.getInstance().getMoneyColor(getResources().getColor(ColorRes2.font_price)));
    }

    public void setAddShoppingCartBtnMode(ShopSettingsProvider mode) {
        addToCartButton.setMode(mode);
    }

    public void setAddShoppingCartListener(PromotionDetailAdapter.ActionListener listener) {
        this.addToCartListener = listener;
    }

    public void setData(final SalePageShort salePage) {
        // PicList is an array; Arrays.asList wraps it as a fixed-size list for the pager.
        picView.setImageUrls(Arrays.asList(salePage.PicList));
        picView.setSalePageId(String.valueOf(salePage.SalePageId));
        titleText.setText(salePage.Title);

        PriceViewBinder priceViewBinder = new PriceViewBinder(priceText, suggestPriceText);
        // The sale price and the suggested price go to the two text views given to
        // PriceViewBinder, and the third argument is null.
        priceViewBinder.bindPrices(salePage.Price, salePage.SuggestPrice, null);

        ThemeColorManager.getInstance().applySecondaryButton(addToCartButton);

        addToCartButton.setSalePageId(salePage.SalePageId);
        addToCartButton.setFocusable(false);
        // The tag carries the whole sale page for any code that reads it from the button.
        addToCartButton.setTag(salePage);
        addToCartButton.setSalePageId(salePage.SalePageId);
        // On a failure return code, the fragment's shoppingCartRequested flag is set and points
        // are fetched with a null argument. Nothing happens when no listener is set.
        addToCartButton.setonAddShoppingCartListener(
                new AddShoppingCartButton.AddToCartCallback() {
                    @Override
                    public void onFailure(ReturnCode returnCode) {
                        if (addToCartListener != null) {
                            ((DetailAdapterListener) addToCartListener)
                                    .fragment
                                    .shoppingCartRequested = true;

                            PointsManager.INSTANCE.fetchPoints(null);
                        }

                    }
                }
        );
        // One listener is shared by the image and the card. It opens the shopping-cart variant of
        // the sale page when the fragment was opened from the shopping cart, and the regular sale
        // page otherwise. The listener captures salePage, which is why the parameter is final.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addToCartListener != null) {
                    // The cast and the fragment's fields require the listener's fragment to be set
                    // and non-null when the card is tapped.
                    PromotionDetailFragment fragment = ((DetailAdapterListener)
                            addToCartListener).fragment;
                    if (fragment.fromShoppingCart) {
                       CoroutineUtils.startShoppingCartSalePage(fragment.getActivity(), salePage.SalePageId);
                    } else {
                        CoroutineUtils.startSalePage(fragment.getActivity(), salePage.SalePageId);
                    }
                }
            }
        };

        // The listener is set on both views, so tapping the image pager or any other part of the
        // card opens the same page.
        picView.setOnClickListener(onClickListener);
        root.setOnClickListener(onClickListener);
    }

}
