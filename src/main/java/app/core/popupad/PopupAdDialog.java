package app.core.popupad;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torlanix.callenix.CalleNixWrapper;

import app.common.ui.feature.FeatureMarker;
import app.core.ResourceIds2;
import app.deeplink.DeepLinkResolver;
import app.module.api.attach.AttachListener;
import app.theme.UiHelper;
import app.ui.helper.ImageLoader;

/**
 * The CMS popup ad (CalleNix) of the main screen: its image, which opens the ad's link, and a button
 * that closes it.
 */
public class PopupAdDialog extends DialogFragment {

    public CalleNixWrapper calleNixWrapper;

    public static PopupAdDialog newInstance(CalleNixWrapper calleNixWrapper) {
        PopupAdDialog dialog = new PopupAdDialog();
        dialog.calleNixWrapper = calleNixWrapper;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        if (calleNixWrapper != null) {
            ImageLoader.getInstance(requireContext()).loadImage(calleNixWrapper.imageUrl, image);
            image.setOnClickListener(v -> {
                FeatureMarker provider = UiHelper.getAppProvider(getActivity());
                if (provider instanceof DeepLinkResolver && !calleNixWrapper.linkUrl.isEmpty()) {
                    AttachListener target = ((DeepLinkResolver) provider).resolveUrl(calleNixWrapper.linkUrl);
                    if (target != null) {
                        target.onAttach(getActivity());
                    }
                }
                dismiss();
            });
        }
        return new AlertDialog.Builder(requireContext())
                .setView(image)
                .setPositiveButton(ResourceIds2.cytero_dialog_promotion_i_know, null)
                .create();
    }
}
