/*
 * Screen where the user types a coupon code and submits it to a MisaRiaPresenter, which reports
 * back through the MisaRiaView methods here. A tap on submit checks the text, hides the keyboard,
 * then takes the coupon at once or, when logged out, first asks in a dialog whose OK button sends
 * the same code. Results come back as toasts through msgManager, a message dialog or a gift
 * dialog. setPresenter and setMsgManager must both be called before the button is used, since
 * these paths dereference both.
 */
package misaria;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torlanix.data.model.cytero.MemberCouponSetupItem;

import app.core.ResourceIds2;
import app.navigation2.Navigator;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.core.module.coupon.ColorRes2;
import app.core.module.coupon.LayoutRes;
import app.core.module.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.exchange.ToastPresenter;
import coupon.ui.dialog.GiftCouponDialog;

public class MisaRiaLayout extends LinearLayout implements MisaRiaView, View.OnClickListener {

    public MisaRiaPresenter presenter;
    public Toast toast;

    public ViewGroup warningPanel;
    public ViewGroup inputPanel;
    public EditText inputField;
    public Button submitButton;
    public ToastPresenter msgManager;

    public MisaRiaLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(getContext(), LayoutRes.keyin, this);
        warningPanel = findViewById(ViewIds.coupon_keyin_warning_panel);
        inputPanel = findViewById(ViewIds.coupon_keyin_input_panel);
        ImageView warningIcon = findViewById(ViewIds.warning);
        int alphaColor = getResources().getColor(ColorRes2.cms_color_black_40);
        UiHelper.tintImageViewDrawable(warningIcon, alphaColor, alphaColor);

        inputField = findViewById(ViewIds.cytero_keyin_input);
        // The hint is the three string resources joined with no separator, so any spacing must sit
        // inside the strings.
        String hint = getResources().getString(StringRes2.cytero_keyin_hint_first)
                + getResources().getString(StringRes2.cytero_keyin_hint_second)
                + getResources().getString(StringRes2.cytero_keyin_hint_third);
        inputField.setHintTextColor(
        getResources().getColor(ColorRes2.cms_color_black_735, getContext().getTheme())
        );
        inputField.setHint(hint);


        submitButton = findViewById(ViewIds.cytero_keyin_get_button);
        ThemeColorManager.getInstance().applyPrimaryButton(submitButton);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void setPresenter(MisaRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void openLogin() {
        Navigator.openLoginPage(getContext(), null, "", new Bundle());
    }

    @Override
    public void showSuccess() {
        msgManager.showToast(getContext(), getContext().getString(StringRes2.coupon_detail_collect_success));
        // The field is cleared after success and after an error, leaving it ready for the next
        // code.
        inputField.setText("");
    }

    @Override
    public void showError(String message) {
        inputField.setText("");
        UiHelper.showMessageWithOkDialog(getContext(), message, null);
    }

    @Override
    public void showLoading() {
        String loadingMsg = getContext().getString(StringRes2.cytero_keyin_loading);
        // The toast is built on the application context and kept in a field so hideLoading can
        // cancel it, which means hideLoading expects showLoading to have run first.
        toast = Toast.makeText(getContext().getApplicationContext(), loadingMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showFailure() {
        msgManager.showToast(getContext(), getContext().getString(StringRes2.cytero_get_fail_title));
    }

    @Override
    public void showGiftResult(final String content, final MemberCouponSetupItem item) {

        GiftCouponDialog.GiftCouponBehavior couponGiftResultListener = new GiftCouponDialog.GiftCouponBehavior() {
            @Override
            public void doConfirmNavigation() {
                // Both dialog outcomes clear the input; only confirm goes on to the coupon detail
                // screen for the item's ids.
                inputField.setText("");
                Navigator.openCouponDetail(getContext(), item.getCyteRoId(), item.getCyteRoSlaveId(), "arg_from_direct_gift_coupon_list");
            }

            @Override
            public void dismiss() {
                inputField.setText("");
            }

            @Override
            public String getMessage() {
                return content;
            }
        };

        // The dialog receives the item's usage start time as a long.
        GiftCouponDialog couponDialogHelper = new GiftCouponDialog(getContext(), item.getUsingStartDateTime().getTimeLong(), true, couponGiftResultListener);
        couponDialogHelper.showDialog();
    }

    @Override
    public void onClick(View v) {
        String inputCode = inputField.getText().toString();
        // Only an exactly empty string is rejected here; text made of spaces passes on to the
        // presenter.
        if ("".equals(inputCode)) {
            String emptyAlert = getContext().getString(StringRes2.cytero_keyin_empty_alert);
            msgManager.showToast(getContext(), emptyAlert);
        } else {
            // The keyboard is hidden only while the field still has focus, and only if the input
            // method service is available.
            if (inputField.hasFocus()) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
                }
            }

            // When logged out the code is kept: the dialog's OK button carries it to takeCoupon,
            // which checks login again and, if still logged out, stores the code and opens login.
            if (presenter.isLoggedIn()) {
                presenter.takeCoupon(inputCode);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(StringRes2.coupon_take_login_dialog_message);
                builder.setPositiveButton(ResourceIds2.ok, new LoginDialogClickListener(this, inputCode));
                builder.show();
            }
        }
    }

    public void setMsgManager(ToastPresenter msgManager) {
        this.msgManager = msgManager;
    }

    @Override
    public void setWarningVisible(boolean visible) {
        if (visible) {
            warningPanel.setVisibility(VISIBLE);
        } else {
            warningPanel.setVisibility(GONE);
            // Hiding the warning gives the input panel a 15 dp top margin, while showing it leaves
            // the margin as it was. The cast requires inputPanel to sit inside a LinearLayout.
            int margin = (int) UiHelper.dpToPx(15, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams params = (LayoutParams) inputPanel.getLayoutParams();
            params.setMargins(0, margin, 0, 0);
        }
    }

    @Override
    public void hideLoading() {
        toast.cancel();
    }
}
