/*
 * Shows the shop introduction HTML in a WebView, with the supplier's name, phone and address below
 * it. All of this comes from the ShopIntroduceData in the fragment's arguments. When the adult
 * censor applies, a blur image is shown in place of the WebView. A single tap on the WebView opens
 * the same summary in ShopInformationWebActivity through a gesture detector. The supplier block is
 * hidden when the config flag asks for it.
 */
package app.lansavio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.data.model.lansavio.ShopIntroduceData;
import com.torlanix.web.ShopInformationWebActivity;

import app.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.common.ui.AdultCensorConfig;
import app.ui.DisposableFragment;
import app.settings.AppConfig;
import app.util.StringUtils;

public class ShopIntroFragment extends DisposableFragment {
    /**
     * Must equal the key ShopInformationObserver uses when it builds this tab's arguments.
     */
    private static final String SHOP_SUMMARY = "com.torlanix.lansavio.shop.introduction";

    public GestureDetector gestureDetector;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View simpleWebInfo = inflater.inflate(LayoutRes.shop_info_webview_layout, container, false);

        WebView infoWebView = simpleWebInfo.findViewById(ResourceIds.shop_info_webview);
        ImageView adultCheckImageView = simpleWebInfo.findViewById(ResourceIds.shop_info_blur_iv);

        // Only visibility changes here; the HTML below is still loaded into the WebView when it is
        // hidden.
        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            adultCheckImageView.setVisibility(View.VISIBLE);
            infoWebView.setVisibility(View.GONE);
        } else {
            adultCheckImageView.setVisibility(View.GONE);
            infoWebView.setVisibility(View.VISIBLE);
        }

        LinearLayout supplierLayout = simpleWebInfo.findViewById(ResourceIds.shop_info_supplier_layout);
        TextView supplierNameTv = simpleWebInfo.findViewById(ResourceIds.shop_info_supplier_name);
        TextView supplierPhoneTv = simpleWebInfo.findViewById(ResourceIds.shop_info_supplier_phone);
        TextView supplierAddressTv = simpleWebInfo.findViewById(ResourceIds.shop_info_supplier_address);

        Bundle shopIntroBundle = getArguments();
        // The fragment expects arguments to be set, as the pager adapter does when it creates it.
        ShopIntroduceData shopIntroduceData = shopIntroBundle.getParcelable(SHOP_SUMMARY);
        // With no data, the detector and touch listener are never set and the supplier texts keep
        // their layout defaults.
        if (shopIntroduceData != null) {
            this.gestureDetector = new GestureDetector(getActivity(), new ShopSummaryGestureListener(getActivity(),
                    shopIntroduceData.getShopSummary()));

            infoWebView.getSettings().setSupportZoom(false);
            infoWebView.getSettings().setBuiltInZoomControls(false);
            infoWebView.getSettings().setJavaScriptEnabled(false);
            // The summary string is loaded straight in as HTML with no base URL, and JavaScript is
            // off.
            infoWebView.loadDataWithBaseURL(null, shopIntroduceData.getShopSummary(), "text/html", "UTF-8", null);

            infoWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Returning false lets the WebView still handle the touch itself, for example
                    // scrolling, while the detector only watches for taps.
                    ShopIntroFragment.this.gestureDetector.onTouchEvent(event);
                    return false;
                }
            });

            StringUtils.setupWebView(infoWebView);

            String name = getString(ResourceIds2.shop_info_supplier_name,
                    shopIntroduceData.getSupplierName());
            String phone = getString(ResourceIds2.shop_info_supplier_company_phone,
                    shopIntroduceData.getSupplierCompanyPhone());
            // The format arguments are passed in the order city, district, street address.
            String address = getString(ResourceIds2.shop_info_supplier_company_address,
                    shopIntroduceData.getSupplierCompanyCity(),
                    shopIntroduceData.getSupplierCompanyDistrict(),
                    shopIntroduceData.getSupplierCompanyAddress());

            supplierNameTv.setText(name);
            supplierPhoneTv.setText(phone);
            supplierAddressTv.setText(address);
        }

        // The flag hides the whole supplier block, even when the texts were filled above.
        if ((Boolean) AppConfig.hideSupplierInfoMgmtEnable.getValue()) {
            supplierLayout.setVisibility(View.GONE);
        }

        return simpleWebInfo;
    }

    public static class ShopSummaryGestureListener extends
            GestureDetector.SimpleOnGestureListener {
        public Context context;
        public String summary;

        public ShopSummaryGestureListener(Context context, String summary) {
            super();
            this.summary = summary;
            this.context = context;
        }

        /**
         * A tap counts only after the detector rules out a double tap, so double taps do not open
         * the page.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // When StringUtils.isEmpty reports the summary empty, nothing opens and false leaves
            // the event unhandled.
            if (StringUtils.isEmpty(this.summary)) {
                return false;
            }

            Intent intent = new Intent(this.context, ShopInformationWebActivity.class);
            Bundle bundle = new Bundle();
            // The whole summary HTML goes in under this key, not a URL.
            bundle.putString("com.torlanix.product.productplus.webviewContent", this.summary);
            intent.putExtras(bundle);
            this.context.startActivity(intent);
            return true;
        }
    }
}
