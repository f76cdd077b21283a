/*
 * Ends the member card flow once the present status arrives, first hiding the open-card overlay.
 * If the status data enables the present button, a non-cancelable dialog appears. Its positive
 * button opens the coupon route, and both buttons show the login success toast and finish the
 * activity. A null status, null data or a disabled button shows the toast and finishes right away.
 * An error is logged, clears hasCardData and finishes without the toast.
 */
package app.brivanor;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.PresentStatusData;

import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.module.api.attach.AttachListener;
import app.rx.SafeSubscriber;
import app.zenmetix.BrivaNorState;
import app.navigation2.Navigator;
import app.util.StringUtils;

public class PresentStatusSubscriber extends SafeSubscriber<Object> {
    public final MemberCardSettingFragment fragment;

    public PresentStatusSubscriber(MemberCardSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        StringUtils.logError(e);
        BrivaNorState.hasCardData = false;
        fragment.getActivity().finish();
    }

    @Override
    public void onNext(Object state) {
        // Casting null succeeds, and the null check below handles that case.
        PresentStatus presentStatus = (PresentStatus) state;

        fragment.openCardFrameLayout.setVisibility(View.GONE);
        if (presentStatus != null) {
            PresentStatusData data = presentStatus.Data;

            if (data != null) {
                boolean canReceivePresent = data.EnablePresentBtn;

                // The dialog path returns early, so the toast and finish at the end run only when
                // no dialog is shown.
                if (canReceivePresent) {
                    Context context = fragment.getContext();

                    DialogInterface.OnClickListener positiveAction = (dialogInterface, i) -> {
                        // The coupon route is attached to the activity before it finishes.
                        AttachListener attachListener = Navigator.myCouponRoute();
                        FragmentActivity activity = this.fragment.getActivity();
                        attachListener.onAttach(activity);
                        MemberCardSettingFragment.showLoginSuccessToast(fragment);
                        this.fragment.getActivity().finish();
                    };

                    DialogInterface.OnClickListener negativeAction = (dialogInterface, i) -> {
                        MemberCardSettingFragment.showLoginSuccessToast(fragment);
                        this.fragment.getActivity().finish();
                    };

                    LayoutInflater factory = LayoutInflater.from(context);
                    View view = factory.inflate(LayoutRes.open_card_gift_dialog, null);
                    TextView msg = view.findViewById(ResourceIds.open_card_msg);
                    msg.setText(ResourceIds2.brivanor_setting_registration_open_card_title);
                    // Not cancelable, so back and outside taps do not close it; the user leaves
                    // through one of the two buttons.
                    AlertDialog present = new AlertDialog.Builder(context)
                            .setView(view)
                            .setPositiveButton(ResourceIds2.brivanor_setting_registration_open_card_positive_btn_text, positiveAction)
                            .setNegativeButton(ResourceIds2.brivanor_setting_registration_open_card_negative_btn_text, negativeAction)
                            .setCancelable(false)
                            .show();

                    // getButton returns the button only after show, so the colour is applied after
                    // the dialog is built and shown.
                    Button button = present.getButton(AlertDialog.BUTTON_POSITIVE);
                    int color = context.getResources().getColor(ColorRes2.cms_color_regularBlue);
                    button.setTextColor(color);
                    return;
                }
            }
        }

        MemberCardSettingFragment.showLoginSuccessToast(fragment);
        this.fragment.getActivity().finish();
    }
}
