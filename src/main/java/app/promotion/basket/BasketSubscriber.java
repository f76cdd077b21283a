/*
 * Handles a loaded basket by mapping its return code to an ApiCode through
 * CoroutineUtils.findByName. An unknown code does nothing. Ordinal 1 binds the basket titles and
 * switches between the tag text and the discount title. Ordinal 7 shows the message in an OK
 * dialog whose button runs FinishParentListener. Any other known code returns without changes.
 */
package app.promotion.basket;

import android.view.View;

import com.torlanix.data.model.promotion.basket.Basket;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

import app.api.ApiCode;
import app.rx.SafeSubscriber;
import app.theme.UiHelper;
import app.promotion.detail3.FinishParentListener;
import app.promotion.detail3.PromoteDetailFragment;
import app.ui.dialog.CoroutineUtils;

public class BasketSubscriber extends SafeSubscriber<Basket> {

    public final BasketCallbackTarget listener;

    public BasketSubscriber(BasketRequestHolder context, BasketCallbackTarget listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Basket basket) {
        if (this.listener != null) {
            // The listener must be a BasketLayout.BasketLayoutTarget, otherwise the cast throws
            // ClassCastException.
            BasketLayout.BasketLayoutTarget basketLayoutTarget = (BasketLayout.BasketLayoutTarget) this.listener;
            ApiCode apiCode = CoroutineUtils.findByName(basket.getReturnCode(), ApiCode.values());
            if (apiCode != null) {
                int i = apiCode.ordinal();
                if (i != 1) {
                    if (i == 7) {
                        // Assumes the layout's click listener is a
                        // PromoteDetailFragment.BasketItemListener, whose fragment supplies the
                        // dialog context.
                        PromoteDetailFragment.BasketItemListener itemListener =
                                (PromoteDetailFragment.BasketItemListener) basketLayoutTarget.basketLayout.itemClickListener;
                        UiHelper.showMessageWithOkDialog(itemListener.fragment.getContext(), basket.getMessage(),
                                new FinishParentListener(itemListener));
                    }
                    return;
                }
                BasketLayout.bindTitles(basketLayoutTarget.basketLayout, basket);
                // A CRM member promotion shows the tag text and hides the discount title, and any
                // other promotion does the reverse.
                if (basketLayoutTarget.basketLayout.isCrmMemberPromotion) {
                    basketLayoutTarget.basketLayout.tagText.setVisibility(View.VISIBLE);
                    basketLayoutTarget.basketLayout.calculateDiscountTitle.setVisibility(View.GONE);
                } else {
                    basketLayoutTarget.basketLayout.tagText.setVisibility(View.GONE);
                    basketLayoutTarget.basketLayout.calculateDiscountTitle.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
