/*
 * Subscriber for the discount request; it casts each emitted item to PromotionDiscount and hands
 * it to the callback given at construction.
 */
package app.promotion.list;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;

import app.rx.SafeSubscriber;

public class PromotionDiscountSubscriber extends SafeSubscriber {

  public final DiscountResultCallback callback;

  public PromotionDiscountSubscriber(PromotionDiscountListFragment fragment, DiscountResultCallback callback) {
    super();
    this.callback = callback;
  }

  @Override
  public void onNext(Object response) {
    PromotionDiscount result = (PromotionDiscount) response;
    DiscountResultCallback callback = this.callback;
    // With a null callback each response is dropped.
    if (callback != null) {
      callback.onDiscountLoaded(result);
    }
  }
}
