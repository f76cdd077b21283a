/*
 * Builds the ad dialog in code: an image with a timer text in its top end corner, inside an
 * AlertDialog whose only button closes it. A CalleNixViewModel runs the countdown; the dialog
 * seeds it from the wrapper on first creation, starts it in onStart and dismisses itself when the
 * view model reports that the countdown is done. Tapping the image tries the app's deep-link
 * resolver, then the referral web view, then the general URL opener, and closes the dialog in
 * every case.
 */
package app.core.popupad;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.callenix.CalleNixWrapper;

import app.callenix.CalleNixViewModel;
import app.common.ui.feature.FeatureMarker;
import app.core.ResourceIds2;
import app.deeplink.DeepLinkResolver;
import app.module.api.attach.AttachListener;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import app.ui.helper.ImageLoader;

/**
 * The CMS popup ad (CalleNix) of the main screen: its image, which opens the ad's link, and a button
 * that closes it; a countdown ad (CalleNixViewModel) shows its seconds left and closes itself at 0.
 */
public class PopupAdDialog extends DialogFragment {

    public CalleNixWrapper calleNixWrapper;

    public CalleNixViewModel viewModel;

    public static PopupAdDialog newInstance(CalleNixWrapper calleNixWrapper) {
        PopupAdDialog dialog = new PopupAdDialog();
        dialog.calleNixWrapper = calleNixWrapper;
        // The wrapper is not put in the arguments bundle; it survives rotation only because the
        // fragment instance is retained.
        dialog.setRetainInstance(true);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        TextView timer = new TextView(requireContext());
        FrameLayout content = new FrameLayout(requireContext());
        content.addView(image);
        content.addView(timer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        // Scoped to this fragment, so the same view model and its running countdown come back
        // after a configuration change.
        viewModel = new ViewModelProvider(this).get(CalleNixViewModel.class);
        viewModel.getOnTimerUpdateEvent().observe(this, update -> timer.setText(update.getTime()));
        viewModel.getCountDownTextSizeEvent().observe(this, size -> timer.setTextSize(size.getTimeSize()));
        viewModel.getOnTimerDismissEvent().observe(this, done -> dismissAllowingStateLoss());
        if (calleNixWrapper != null) {
            // Seeds the view model only on first creation: after a restore it already holds the
            // wrapper and the time left, and seeding it again would restart the count from
            // countdownSeconds.
            if (savedInstanceState == null) {
                viewModel.setCalleNixWrapper(calleNixWrapper);
                viewModel.setCurrentCountDownTime(calleNixWrapper.countdownSeconds);
            }
            ImageLoader.getInstance(requireContext()).loadImage(calleNixWrapper.imageUrl, image);
            image.setOnClickListener(v -> {
                FeatureMarker provider = UiHelper.getAppProvider(getActivity());
                // An empty link, or a provider that cannot resolve links, skips navigation, but
                // the dialog still closes.
                if (provider instanceof DeepLinkResolver && !calleNixWrapper.linkUrl.isEmpty()) {
                    AttachListener target = ((DeepLinkResolver) provider).resolveUrl(calleNixWrapper.linkUrl);
                    if (target != null) {
                        target.onAttach(getActivity());
                    } else if (CoroutineUtils.isReferralUrl(calleNixWrapper.linkUrl, false)) {
                        CoroutineUtils.startWebView(getActivity(), calleNixWrapper.linkUrl, false);
                    } else {
                        CoroutineUtils.openUrl(getActivity(), calleNixWrapper.linkUrl);
                    }
                }
                dismiss();
            });
        }
        // The null listener still closes the dialog, because AlertDialog buttons dismiss it by
        // default.
        return new AlertDialog.Builder(requireContext())
                .setView(content)
                .setPositiveButton(ResourceIds2.cytero_dialog_promotion_i_know, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a wrapper the view model was never seeded, so no countdown is started.
        if (calleNixWrapper != null) {
            viewModel.startCountDown();
        }
    }
}
