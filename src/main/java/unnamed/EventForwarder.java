/*
 * Forwards a coupon click from a CouponViewHolder to that holder's CouponProductAdapter.Listener.
 * The six modes, 0 through 5, run identical code. Each reads the listener at click time rather
 * than at construction, so a listener set or replaced later on the holder is still used. When the
 * holder has no listener, the click is dropped without error.
 */
package unnamed;

import app.coupon.model.CouponData;
import app.coupon.ui.list.CouponClickListener;
import app.coupon.product.holder.CouponViewHolder;
import app.coupon.product.CouponProductAdapter;

public final class EventForwarder implements CouponClickListener {
    public final int mode;
    /**
     * Stored as Object and cast only inside onCouponClick, so a holder of the wrong type goes
     * unnoticed until the first click, which then throws ClassCastException.
     */
    public final Object holder;

    @Override
    public final void onCouponClick(CouponData couponData) {
        // A mode outside 0 to 5 throws NullPointerException on the first click.
        switch (this.mode) {
            case 0: {
                // getListener is called again on every click, so no listener reference is kept
                // between clicks.
                CouponProductAdapter.Listener couponItemListener = ((CouponViewHolder)this.holder).getListener();
                if (couponItemListener == null) break;
                couponItemListener.onCouponClick(couponData);
                break;
            }
            case 1: {
                CouponProductAdapter.Listener couponItemListener = ((CouponViewHolder)this.holder).getListener();
                if (couponItemListener == null) break;
                couponItemListener.onCouponClick(couponData);
                break;
            }
            case 2: {
                CouponProductAdapter.Listener couponItemListener = ((CouponViewHolder)this.holder).getListener();
                if (couponItemListener == null) break;
                couponItemListener.onCouponClick(couponData);
                break;
            }
            case 3: {
                CouponProductAdapter.Listener couponItemListener = ((CouponViewHolder)this.holder).getListener();
                if (couponItemListener == null) break;
                couponItemListener.onCouponClick(couponData);
                break;
            }
            case 4: {
                CouponProductAdapter.Listener couponItemListener = ((CouponViewHolder)this.holder).getListener();
                if (couponItemListener == null) break;
                couponItemListener.onCouponClick(couponData);
                break;
            }
            case 5: {
                CouponProductAdapter.Listener couponItemListener = ((CouponViewHolder)this.holder).getListener();
                if (couponItemListener == null) break;
                couponItemListener.onCouponClick(couponData);
                break;
            }
            default:
                throw null;
        }
    }

    public EventForwarder(int mode, Object holder) {
        this.mode = mode;
        this.holder = holder;
    }
}
