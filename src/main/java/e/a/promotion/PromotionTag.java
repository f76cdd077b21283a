package e.a.promotion;

import android.view.View;

import com.torlanix.data.model.salepage.SalePageShort;

/**
 * Listener of a promotion product card: a failed add to cart, and a tap on the product. Both do
 * nothing unless the listener overrides them.
 */
public interface PromotionTag {

    default void onFailure() {
    }

    default void onClickProduct(View view, SalePageShort salePage) {
    }
}
