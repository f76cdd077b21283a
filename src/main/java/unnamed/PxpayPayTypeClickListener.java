/*
 * Handles the pay-type choice in PxPayTypeSelectView. Each click logs an analytics event with
 * strings from the stored Context, passes the chosen pay type value from AppConfig to the view's
 * companion launchAction, then notifies the view's callback if one is set. Mode 0 is the member
 * card choice and ends with onClose; mode 1 is the credit card choice and ends with
 * onCreditCardSelected.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.settings.AppConfig;
import app.retailstore.select.PxPayTypeSelectView;

public final class PxpayPayTypeClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The view that is both the launchAction target and the callback owner; context is separate
     * and only supplies the analytics strings.
     */
    public final Object handler;
    public final Object context;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AnalyticsEvents.selectContent(((Context)this.context).getString(ResourceIds2.fa_pxpay_type_select_id), null, ((Context)this.context).getString(ResourceIds2.costum_view_pxpay_pay_type_membercard), ((Context)this.context).getString(ResourceIds2.fa_pxpay_check_install_view_type), null, null);
                // launchAction is called before the callback is looked up, so it runs even when no
                // callback is set.
                PxPayTypeSelectView.Companion.launchAction((PxPayTypeSelectView)this.handler, (String)AppConfig.pxPayCardPayType.getValue());
                PxPayTypeSelectView.PayTypeSelectCallback payTypeSelectCallback = ((PxPayTypeSelectView)this.handler).getCallback();
                if (payTypeSelectCallback == null) break;
                payTypeSelectCallback.onClose();
                break;
            }
            case 1: {
                AnalyticsEvents.selectContent(((Context)this.context).getString(ResourceIds2.fa_pxpay_type_select_id), null, ((Context)this.context).getString(ResourceIds2.costum_view_pxpay_pay_type_creditcard), ((Context)this.context).getString(ResourceIds2.fa_pxpay_check_install_view_type), null, null);
                PxPayTypeSelectView.Companion.launchAction((PxPayTypeSelectView)this.handler, (String)AppConfig.pxPayCreditCardType.getValue());
                PxPayTypeSelectView.PayTypeSelectCallback payTypeSelectCallback = ((PxPayTypeSelectView)this.handler).getCallback();
                if (payTypeSelectCallback == null) break;
                payTypeSelectCallback.onCreditCardSelected();
                break;
            }
            default:
                throw null;
        }
    }

    public PxpayPayTypeClickListener(int mode, Object handler, Object context) {
        this.mode = mode;
        this.handler = handler;
        this.context = context;
    }
}
