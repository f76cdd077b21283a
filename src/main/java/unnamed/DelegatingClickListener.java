/*
 * Opens the coupon exchange screen using a CouponExchangeEntryView's context when clicked; modes 0
 * and 1 run identical code.
 */
package unnamed;

import android.view.View;

import coupon.exchange.entry.CouponExchangeEntryView;

public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are accepted; the value is checked on each click, not in the constructor, so a
     * bad mode fails only when the view is tapped.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CouponExchangeEntryView.Companion.goToCouponExchange(((CouponExchangeEntryView)this.target).getContext());
                break;
            }
            case 1: {
                CouponExchangeEntryView.Companion.goToCouponExchange(((CouponExchangeEntryView)this.target).getContext());
                break;
            }
            default:
                throw null;
        }
    }

    public DelegatingClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
