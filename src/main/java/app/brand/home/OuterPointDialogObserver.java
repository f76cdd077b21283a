/*
 * Binds the brand banner once the outer point request ends and starts the header slide-in. A point
 * whose ReturnCode is not API0001 is bound as no point. On an error with brand data present, the
 * banner shows the brand alone. Without brand data there is no header to animate, so the fragment
 * is marked ready and its tabs are filled at once.
 */
package app.brand.home;

import com.torlanix.data.model.brand.OuterPoint;

import app.api.ApiCode;
import app.rx.SafeSubscriber;
import app.util.StringUtils;

public class OuterPointDialogObserver extends SafeSubscriber {

    public final ShopMainFragment fragment;

    public OuterPointDialogObserver(ShopMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        StringUtils.logError(e);

        if (fragment.brandData != null) {
            fragment.o2oBanner.show();
            fragment.o2oBanner.bindBrand(fragment.getActivity(), fragment.brandData, null);
            ShopMainFragment.addHeaderPreDrawListener(fragment);
        } else {
            // Sets the same state that SlideInEndListener sets after the animation, so the tabs
            // still appear when no header is shown.
            fragment.isReady = true;
            ShopMainFragment.populateTabs(fragment);
        }
    }

    @Override
    public void onNext(Object data) {
        // Items arrive untyped from SafeSubscriber and are cast here.
        OuterPoint outerPoint = (OuterPoint) data;
        if (ApiCode.from(outerPoint.ReturnCode) != ApiCode.API0001) {
            outerPoint = null;
        }
        fragment.o2oBanner.bindBrand(fragment.getActivity(), fragment.brandData, outerPoint);
        fragment.o2oBanner.show();
        ShopMainFragment.addHeaderPreDrawListener(fragment);
    }
}
