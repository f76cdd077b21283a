/*
 * Handles the result of a bind request made from a MemberCardSettingFragment. An error, or a
 * return code other than API0001, passes the fragment to resetAndFinish. API0001 hides the
 * open-card overlay, clears the card and birthday flags in BrivaNorState, opens the shopping cart
 * and finishes the hosting activity. The fragment's sendToCartBundle decides which cart route is
 * used.
 */
package app.brivanor;

import android.os.Bundle;
import android.view.View;

import com.torlanix.data.model.apiresponse.ReturnCode;

import app.api.ApiCode;
import app.navigation2.Navigator;
import app.rx.SafeSubscriber;
import app.zenmetix.BrivaNorState;
import app.util.StringUtils;

public class BindResultSubscriber extends SafeSubscriber<Object> {
    public final MemberCardSettingFragment fragment;

    public BindResultSubscriber(MemberCardSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        StringUtils.logError(e);
        MemberCardSettingFragment.resetAndFinish(this.fragment);
    }

    @Override
    public void onNext(Object response) {
        // onNext takes Object, so this cast throws ClassCastException if upstream emits anything
        // other than a ReturnCode.
        ReturnCode bindResult = (ReturnCode) response;

        if (!bindResult.ReturnCode.equals(ApiCode.API0001.name())) {
            MemberCardSettingFragment.resetAndFinish(fragment);
        } else {
            this.fragment.openCardFrameLayout.setVisibility(View.GONE);
            BrivaNorState.hasCardData = false;
            BrivaNorState.hasBirthdayData = false;

            // A non-null bundle carries its extras into the cart route; null opens the plain cart
            // route.
            Bundle bundle = this.fragment.sendToCartBundle;
            if(bundle != null){
                Navigator.shoppingCartWithExtrasRoute(bundle)
                        .onAttach(this.fragment.getContext());
            } else {
                Navigator.shoppingCartRoute()
                        .onAttach(this.fragment.getContext());
            }
            // getActivity is read after the route is attached, so the fragment must still be
            // attached at this point.
            this.fragment.getActivity().finish();
        }
    }
}
