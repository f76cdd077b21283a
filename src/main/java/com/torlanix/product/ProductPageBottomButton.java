/*
 * Bottom bar of the product page. Both button fields are nullable, and every use is guarded.
 * bindSalePage passes the sale page to the bottom button and, when the add-to-cart button is
 * present, maps the page's stock status to that button's state: closed or unlisted pages get a
 * dialog that closes the page, not-started and sold-out pages get a disabled button, and normal
 * pages get an enabled, themed one.
 */
package com.torlanix.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn;
import com.torlanix.ui.ProductBottomButton;

import app.util.StringUtils;
import app.core.LayoutRes;
import app.core.ResourceIds2;
import e.a.q3.pagetype.StockStatus;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import product.addcart.AddCartClickListener;

/**
 * Bottom Button in product page
 */
public class ProductPageBottomButton extends FrameLayout{

    @Nullable public ProductBottomButton bottomButton;
    @Nullable public ShoppingCartAddShoppingCartBtn shoppingCartButton;

    public ProductPageBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(LayoutRes.layout_product_bottom_button, this, true);
    }

    public void setIsShared(boolean isShared) {
        if (bottomButton != null) {
            bottomButton.setIsShare(isShared);
        }
    }

    public void setIsHiddenSalePage(boolean isHiddenSalePage) {
        if (bottomButton != null) {
            bottomButton.setIsHiddenSalePage(isHiddenSalePage);
        }
    }

    public void bindSalePage(final SalePageWrapper salePage,
                             final ShoppingCartAddShoppingCartBtn.ShoppingCartListener shoppingCartClickListener) {

        if (bottomButton != null) {
            bottomButton.setSalePage(salePage);
        }

        // Without the cart button, only the bottom button is bound and the stock status is never
        // read.
        if (shoppingCartButton == null) {
            return;
        }
        // The status definition string becomes a StockStatus that the branches below compare by
        // identity. A status matching no branch leaves the button as it was.
        final StockStatus stockStatus = StockStatus.valueOf(salePage.getStatusDef());

        if (stockStatus == StockStatus.IsClosed || stockStatus == StockStatus.UnListing) {
            // Precondition: the listener passed in must be a ProductPageActivity, because it is
            // cast to one so it can host the dialog and finish when OK is tapped.
            final ProductPageActivity activity = (ProductPageActivity) shoppingCartClickListener;
            new AlertDialog.Builder(activity)
                    .setMessage(ResourceIds2.salepage_not_available)
                    .setPositiveButton(ResourceIds2.ok, (dialog, which) -> {
                        activity.finishOnDialogClick(dialog, which);
                    }).show();
        }else if (stockStatus == StockStatus.NoStart) {
            // Not started: the outer view and inner button are disabled, an AddCartClickListener
            // is still attached to the outer view, and the label and a fixed text colour mark the
            // page as not yet on sale.
            shoppingCartButton.setEnabled(false);
            shoppingCartButton.setOnClickListener(new AddCartClickListener(shoppingCartButton));
            shoppingCartButton.addShoppingCartButton.setEnabled(false);
            ViewCompat.setBackground(shoppingCartButton.addShoppingCartButton,
                    UiHelper.soldOutDrawable());
            shoppingCartButton.addShoppingCartButton.setText(ResourceIds2.btn_label_selling_not_start);
            shoppingCartButton.addShoppingCartButton.setTextColor(0xFF999999);
        } else if (stockStatus == StockStatus.SoldOut) {
            shoppingCartButton.setEnabled(false);
            // Sold out clears the outer click listener, and the label comes from the shared
            // sold-out helper.
            shoppingCartButton.setOnClickListener(null);
            shoppingCartButton.addShoppingCartButton.setEnabled(false);

            ViewCompat.setBackground(shoppingCartButton.addShoppingCartButton,
                    UiHelper.soldOutDrawable());
            StringUtils.setSoldOutText(shoppingCartButton.addShoppingCartButton);
        } else if (stockStatus == StockStatus.Normal) {
            // Normal re-enables both views and clears any outer listener left by an earlier
            // not-started bind, so rebinding after a status change restores a working add-to-cart
            // button.
            shoppingCartButton.setEnabled(true);
            shoppingCartButton.setOnClickListener(null);
            shoppingCartButton.addShoppingCartButton.setEnabled(true);
            shoppingCartButton.addShoppingCartButton.setSalePageWrapper(salePage);
            shoppingCartButton.addShoppingCartButton.setText(ResourceIds2.btn_label_addtocart);
            ThemeColorManager.getInstance().applyPrimaryButton(shoppingCartButton.addShoppingCartButton);
        }
    }

}
