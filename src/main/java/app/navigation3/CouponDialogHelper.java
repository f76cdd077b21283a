/*
 * Inflates the shared coupon dialog layout and routes a tap on its confirm button to a coupon
 * screen. The constructor inflates the layout for the dialog type it is given and looks up the
 * three title views inside it. The callback field must be set before a button tap arrives. On
 * confirm, the callback is read as a CouponClickState, whose coupon id and dialog type choose the
 * Navigator call.
 */
package app.navigation3;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.navigation2.Navigator;
import cytero.CyteRoDialogPresenter;

public class CouponDialogHelper {

    public interface Callback {

    }

    public Activity activity;
    public View dialogView;
    public TextView titleView;
    public TextView bigTitleView;
    public TextView subTitleView;
    public String buttonText;
    /**
     * Read by both click handlers through a cast to CyteRoDialogPresenter.CouponClickState, so the
     * object stored here must be of that class or the cast throws ClassCastException.
     */
    public Callback callback;

    public CouponDialogHelper(Activity activity,
            CyteRoDialogPresenter.DialogType dialogType) {
        this.activity = activity;

        // All three listed types inflate the same layout, so the switch needs no break. The
        // lookups below read from dialogView.
        switch (dialogType) {
            case FirstDownLoadCyteRo:
            case FirstDownLoadCoupon:
            case CyteRoDrawOut:
                dialogView =
                        LayoutInflater.from(CouponDialogHelper.this.activity).inflate(LayoutRes.shop_home_coupon_dialog_view, null);
        }

        // These lookups use ids from the layout inflated above, so a layout without these ids
        // gives null views.
        bigTitleView = (TextView) dialogView.findViewById(ResourceIds.shop_home_dialog_big_title);
        titleView = (TextView) dialogView.findViewById(ResourceIds.shop_home_dialog_title);
        subTitleView = (TextView) dialogView.findViewById(ResourceIds.shop_home_dialog_sub_title);
    }

    public void onConfirmClick(DialogInterface dialog, int which) {
        CyteRoDialogPresenter.CouponClickState state = (CyteRoDialogPresenter.CouponClickState) callback;
        // A coupon id of -1 stops here, before either navigation call, so the tap opens nothing.
        if (state.couponId == -1) {
            return;
        }

        // The dialog type stored in the click state picks the target: the first two cases open the
        // coupon product screen with 0 and "arg_from_other", and FirstDownLoadCoupon opens the
        // shop coupon detail with false.
        switch (state.dialogType) {
            case FirstDownLoadCyteRo:
            case CyteRoDrawOut:
                Navigator.openCouponProduct(state.presenter.activity,
                        state.couponId, 0,
                        "arg_from_other");
                break;

            case FirstDownLoadCoupon:
                Navigator.openShopCouponDetail(state.presenter.activity,
                        state.couponId, false);
                break;
        }
    }

    public void onCancelClick(DialogInterface dialog, int which) {
        CyteRoDialogPresenter.CouponClickState state = (CyteRoDialogPresenter.CouponClickState) callback;
    }
}
