/*
 * Forwards an exchange-button tap to the card's exchange listener with the card's current coupon,
 * doing nothing while no listener is set.
 */
package app.coupon.ui.list;

import android.view.View;

public class ExchangeClickListener implements View.OnClickListener {
  public final ExchangeCouponView exchangeCouponView;

  public ExchangeClickListener(ExchangeCouponView exchangeCouponView) {

    this.exchangeCouponView = exchangeCouponView;
  }

  @Override public void onClick(View v) {

    CouponExchangeListener exchangeListener = exchangeCouponView.exchangeListener;
    if (exchangeListener != null) {
      exchangeListener.onExchange(exchangeCouponView.coupon);
    }
  }
}
