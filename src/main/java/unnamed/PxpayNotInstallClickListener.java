/*
 * Handles the two buttons of the app-not-installed prompt. Each click first logs a select-content
 * analytics event whose id, label and view type are read as strings from the stored Context, then
 * calls the optional NotInstallCallback. Mode 0 uses the go-download label and calls onGoDownload;
 * mode 1 uses the next-time label and calls onClose.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.retailstore.select.PxPayNotInstallView.NotInstallCallback;

public final class PxpayNotInstallClickListener implements View.OnClickListener {
    public final int mode;
    public final Object context;
    /**
     * May be null; a null callback leaves only the analytics event.
     */
    public final Object callback;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The event is logged before the callback runs and even when callback is null, so
                // every click is tracked.
                AnalyticsEvents.selectContent(((Context)this.context).getString(ResourceIds2.fa_pxpay_not_install_id), null, ((Context)this.context).getString(ResourceIds2.custom_view_pxpay_not_install_go_download), ((Context)this.context).getString(ResourceIds2.fa_pxpay_check_install_view_type), null, null);
                NotInstallCallback notInstallCallback = (NotInstallCallback)this.callback;
                if (notInstallCallback == null) break;
                notInstallCallback.onGoDownload();
                break;
            }
            case 1: {
                AnalyticsEvents.selectContent(((Context)this.context).getString(ResourceIds2.fa_pxpay_not_install_id), null, ((Context)this.context).getString(ResourceIds2.custom_view_pxpay_not_install_next_time), ((Context)this.context).getString(ResourceIds2.fa_pxpay_check_install_view_type), null, null);
                NotInstallCallback notInstallCallback = (NotInstallCallback)this.callback;
                if (notInstallCallback == null) break;
                notInstallCallback.onClose();
                break;
            }
            default:
                throw null;
        }
    }

    public PxpayNotInstallClickListener(int mode, Object context, Object callback) {
        this.mode = mode;
        this.context = context;
        this.callback = callback;
    }
}
