/*
 * Screen where a member changes their password by entering the old one and a new one. onAttach
 * keeps the activity and asks for a visible keyboard with pan; onActivityCreated wires the two
 * masked inputs with eye toggles, the themed next button and the progress mask. Every dialog is
 * built on attachedActivity, so onAttach must have run first. The next button runs
 * ChangePasswordClickListener, and the server reply comes back through handleChangePasswordResult,
 * which maps each return code to a dialog, a field shake or nothing.
 */
package app.brivanor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.base.views.custom.CustomInputTextLayout;
import com.torlanix.data.model.login.LoginReturnCode;

import app.core.TorlaNixApp;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.theme.ThemeColorManager;
import app.ui.DisposableFragment;

/**
 * 修改密碼
 */
public class ChangePasswordFragment extends DisposableFragment {

    /**
     * Set in onAttach; every dialog on this screen is built on it.
     */
    public Activity attachedActivity;
    public CustomInputTextLayout oldPasswordInput;
    public CustomInputTextLayout newPasswordInput;
    /**
     * Overlay shown during validation and the request; hideProgress hides it.
     */
    public View progressMask;

    /**
     * Static so listeners can call it with their fragment. The mask is hidden first; a null reply
     * stops there, and a code outside the four handled ones leaves the screen as it is.
     */
    public static void handleChangePasswordResult(ChangePasswordFragment fragment, LoginReturnCode returnCode) {
        fragment.hideProgress();
        if (returnCode == null) {
            return;
        }

        // API3171 - 密碼更新成功
        if ("API3171".equals(returnCode.ReturnCode)) {
            // OK dismisses the dialog and sends a back press to leave the screen.
            new AlertDialog.Builder(fragment.attachedActivity).setMessage(returnCode.Message).setPositiveButton(ResourceIds2.ok, new DismissAndBackClickListener(fragment)).show();
        }
        // API3172 - 舊密碼錯誤
        else if ("API3172".equals(returnCode.ReturnCode)) {
            // The message appears only after the shake animation ends.
            fragment.oldPasswordInput.shake(new ShowMessageOnAnimationEndListener(fragment, returnCode));
        }
        // API3173 - 新密碼格式錯誤
        else if ("API3173".equals(returnCode.ReturnCode)) {
            fragment.newPasswordInput.shake(new ShowFieldMessageOnAnimationEndListener(fragment, returnCode));
        }
        else if ("API3179".equals(returnCode.ReturnCode)) {
            fragment.showMessage(returnCode.Message);
        }
    }

    /**
     * One OK button that only dismisses.
     */
    public final void showMessage(String message) {
        new AlertDialog.Builder(this.attachedActivity).setMessage(message).setPositiveButton(ResourceIds2.ok,  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    public void hideProgress() {
        this.progressMask.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = this.getView();
        TextView phoneTextView = view.findViewById(ResourceIds.id_tv_phone);

        this.newPasswordInput = view.findViewById(ResourceIds.id_et_new_passwd);
        this.newPasswordInput.setPasswordInputType();
        this.newPasswordInput.maskPassword();
        this.newPasswordInput.enableEyeToggle();

        this.oldPasswordInput = view.findViewById(ResourceIds.id_et_orig_passwd);
        this.oldPasswordInput.setPasswordInputType();
        this.oldPasswordInput.maskPassword();
        this.oldPasswordInput.enableEyeToggle();

        Button buttonNext = view.findViewById(ResourceIds.id_btn_next);
        ThemeColorManager.getInstance().applyPrimaryButton(buttonNext);
        buttonNext.setOnClickListener(new ChangePasswordClickListener(this));

        // Fills the phone-number format string with the service component's key and url.
        phoneTextView.setText(this.getString(ResourceIds2.phone_number_with_country_code_format, TorlaNixApp.instance.getServiceComponent().getKey(), TorlaNixApp.instance.getServiceComponent().getUrl()));

        this.progressMask = view.findViewById(ResourceIds.id_inc_progress_mask);
        // A no-op click listener on the mask content takes the taps, so they do not reach the form
        // behind the mask.
        View maskContent = this.progressMask.findViewById(ResourceIds.id_mask_view);
        maskContent.setOnClickListener(new EmptyClickListener(this));

        // Focus starts in the old-password field, matching the visible keyboard mode set in
        // onAttach.
        this.newPasswordInput.editText.clearFocus();
        this.oldPasswordInput.editText.requestFocus();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.attachedActivity = activity;

        // The keyboard opens on entry and the window pans rather than resizing.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title is set through the base fragment before the layout is inflated.
        this.setTitleRes(ResourceIds2.brivanor_change_password_title);
        return inflater.inflate(LayoutRes.brivanor_change_password_layout, container, false);
    }
}
