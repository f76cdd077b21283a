/*
 * Routes a view click to the coupon product fragment held in host, picking the action from mode.
 */
package unnamed;

import android.view.View;

import app.navigation2.Navigator;
import app.coupon.product.CouponProductFragment;

/**
 * Mode 0 reloads the coupon product list; mode 1 opens the home page.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    @Override
    public final void onClick(View it) {
        // The reload passes false to loadCouponDetail. The home page opens with the fragment's
        // context, which getContext returns as null once the fragment is detached. Unknown modes
        // throw NullPointerException.
        switch (this.mode) {
            case 0:
                ((CouponProductFragment) this.host).getPresenter().loadCouponDetail(false);
                return;
            case 1:
                Navigator.openHomepage(((CouponProductFragment) this.host).getContext());
                return;
            default:
                throw null;
        }
    }

    public NavigateClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }
}
