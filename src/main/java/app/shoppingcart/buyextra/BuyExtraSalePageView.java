/*
 * Card that shows one buy-extra sale page and lets the user add it to the cart through an
 * AddToCartPresenter. setBuyExtraComponent must run before the add-to-cart button is tapped,
 * because it creates the presenter that the click handler calls. The presenter reports back
 * through the SalePageCartView methods here: errors open a dialog, toast requests show long
 * toasts, and a successful add is sent to analytics. Both a shown add-cart result and a dialog
 * dismissal end in trackCartClick, which logs the click with a one-based position and asks the
 * component to close.
 */
package app.shoppingcart.buyextra;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import app.analytics2.AnalyticsEvents;
import app.cart.filter.LayoutIds;
import app.cart.filter.ViewIds;
import app.core.ResourceIds2;
import app.home.ui.ShopSettingsProvider;
import app.product.sku.points.SkuDialog;
import app.salepage.ui.addtocart.AddToCartPresenter;
import app.salepage.ui.addtocart.SalePageCartView;
import app.salepage.ui.addtocart.SalePageState;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.dialog.AppUtils;
import kotlin.Unit;
import app.util.StringUtils;

public class BuyExtraSalePageView extends CardView implements SalePageCartView, DialogInterface.OnDismissListener {

    /**
     * salePage and position are never assigned in this class. trackCartClick and addToCart read
     * them for the analytics labels and for the click target.
     */
    public BuyExtraComponent buyExtraComponent;
    public SalePage salePage;
    public int position;
    public Context context;
    public ImageView image;
    public TextView nameText;
    public TextView suggestPriceText;
    public TextView priceText;
    public TextView addCartButton;
    public AddToCartPresenter presenter;

    public BuyExtraSalePageView(Context context) {
        super(context);
        this.context = context;
        FrameLayout.inflate(context, LayoutIds.shoppingcart_buy_extra_sale_page, this);
        // Compat padding with a zero radius and no corner-overlap prevention gives a flat card,
        // with its shadow padding added on every platform version.
        this.setUseCompatPadding(true);
        this.setRadius(0);
        this.setPreventCornerOverlap(false);
        addCartButton = findViewById(ViewIds.tv_sale_page_add_car);
        ThemeColorManager.getInstance().applySecondaryButton(addCartButton);
        // The listener is registered with a 1000 ms throttle interval. The lambda returns
        // Unit.INSTANCE because the helper expects a Kotlin function returning Unit.
        StringUtils.setThrottledClickListener(addCartButton, 1000L, it -> {
            presenter.onAddToCartClicked();
            return Unit.INSTANCE;
        });
        image = findViewById(ViewIds.sale_page_image);
        nameText = findViewById(ViewIds.sale_page_name);
        suggestPriceText = findViewById(ViewIds.sale_page_suggest_price);
        // OR-ing the strike-through flag into the existing flags keeps the others set, so the
        // suggested price is drawn crossed out.
        suggestPriceText.setPaintFlags(suggestPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceText = findViewById(ViewIds.sale_page_price);
    }

    /**
     * Logs the product click with a one-based position, so position 0 becomes 1 in the action
     * text, plus the sale page id and title. It then hands the sale page to the component, which
     * in BuyExtraComponent2 asks the router to open it.
     */
    public static void addToCart(BuyExtraSalePageView buyExtraSalePageView) {
        int itemPosition = buyExtraSalePageView.getPosition() + 1;
        AnalyticsEvents.trackEventWithLabel(
                buyExtraSalePageView.getContext().getString(ResourceIds2.ga_navibar_action_shoppingcart),
                buyExtraSalePageView.getContext().getString(ResourceIds2.ga_action_buy_extra_click_product, itemPosition),
                buyExtraSalePageView.getContext().getString(ResourceIds2.ga_label_buy_extra_click_product, buyExtraSalePageView.getSalePageData().getId(), buyExtraSalePageView.getSalePageData().getTitle())
        );
        buyExtraSalePageView.buyExtraComponent.onSalePageClick(buyExtraSalePageView.salePage);
    }

    @Override
    public void showErrorMessage(@NonNull String errorMessage) {
        UiHelper.showIKnowDialog(getContext(), errorMessage);
    }

    /**
     * Left empty: after an add, this card stays on the current screen.
     */
    @Override
    public void navigateToCart() {
    }

    @Override
    public void onAddCartSuccess(SalePageWrapper weakRefSalePage, ShopSettingsProvider shopSettingsProvider) {
        // The price is converted to double for the analytics call. Only the first SKU property set
        // supplies the SKU id, and get(0) throws on an empty list.
        double mPrice = weakRefSalePage.getPrice().doubleValue();
        AnalyticsEvents.trackCustomDimension(weakRefSalePage.getSalePageId(), weakRefSalePage.getTitle());

        SKUPropertySet mSelectSKUPropertySet = weakRefSalePage.getSKUPropertySetList().get(0);
        AnalyticsEvents.addToCart(1L, String.valueOf(weakRefSalePage.getSalePageId()), weakRefSalePage.getTitle(), mPrice, String.valueOf(mSelectSKUPropertySet.SaleProductSKUId), "", this.getContext().getString(ResourceIds2.fa_shopping_cart));
    }

    @Override
    public void trackAddToCart(String category, String action, String label) {
        AnalyticsEvents.trackEventWithLabel(category, action, label);
    }

    @Override
    public void showToast(int res) {
        AppUtils.showLongToast(getContext(), getContext().getString(res));
    }

    /**
     * Empty: this card shows no loading indicator.
     */
    @Override
    public void showLoading() {
    }

    /**
     * Logs the cart click with a one-based position, so the first card (position 0) reports 1, and
     * then closes the buy-extra section through the component.
     */
    public final void trackCartClick() {
        int itemPosition = position + 1;
        AnalyticsEvents.trackEventWithLabel(
                getContext().getString(ResourceIds2.ga_navibar_action_shoppingcart),
                getContext().getString(ResourceIds2.ga_action_buy_extra_click_cart, itemPosition),
                getContext().getString(ResourceIds2.ga_label_buy_extra_click_cart, salePage.getId(), salePage.getTitle())
        );

        buyExtraComponent.onClose();
    }

    @Override
    public void showAddCartResult(ReturnCode code) {
        // Every return code, success or not, leads to the same tracking and close.
        trackCartClick();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing a dialog that has this view as its dismiss listener causes the same tracking
        // and close as a shown result.
        trackCartClick();
    }

    public ImageView getImage() {
        return image;
    }

    public TextView getNameText() {
        return nameText;
    }

    public int getPosition() {
        return position;
    }

    public TextView getPriceText() {
        return priceText;
    }

    public SalePage getSalePageData() {
        return salePage;
    }

    public TextView getSuggestPriceText() {
        return suggestPriceText;
    }

    @Override
    public void trackCartEvent(int categoryId, int actionId, int labelId) {
        AnalyticsEvents.trackEventWithLabel(
                getContext().getString(categoryId),
                getContext().getString(actionId),
                getContext().getString(labelId)
        );
    }

    @Override
    public void showSkuSelector(SalePageWrapper salePage, ShopSettingsProvider shopSettings) {
        // This view is passed to the dialog factory so the dialog can report back to this card,
        // and the dialog is shown at once.
        SkuDialog.createDialog(getContext(), salePage, shopSettings, null, this).show();
    }

    /**
     * Each call replaces the presenter with a new one built from the component's display info and
     * a fresh SalePageState, so changing the component also resets the sale page state.
     */
    public void setBuyExtraComponent(BuyExtraComponent buyExtraComponent) {
        this.buyExtraComponent = buyExtraComponent;
        this.presenter = new AddToCartPresenter(buyExtraComponent.getDisplayInfo(), this, new SalePageState());
    }
}
