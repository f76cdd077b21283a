/*
 * Handles a later outer point result for a banner that is already set up. onNext only rebinds the
 * brand with the new point. onError falls back to the brand without a point, shows the banner and
 * re-arms the header slide-in, but only when brand data is present.
 */
package app.brand.home;

import com.torlanix.data.model.brand.OuterPoint;

import app.rx.SafeSubscriber;
import app.util.StringUtils;

public class OuterPointObserver extends SafeSubscriber {

    public final ShopMainFragment fragment;

    public OuterPointObserver(ShopMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        StringUtils.logError(e);

        if (fragment.brandData != null) {
            fragment.o2oBanner.show();
            fragment.o2oBanner.bindBrand(fragment.getActivity(), fragment.brandData, null);
            ShopMainFragment.addHeaderPreDrawListener(fragment);
        }
    }

    @Override
    public void onNext(Object data) {
        // Unlike OuterPointDialogObserver, this neither checks the ReturnCode nor shows the banner
        // or animates.
        fragment.o2oBanner.bindBrand(fragment.getActivity(), fragment.brandData, (OuterPoint) data);
    }
}
