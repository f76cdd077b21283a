/*
 * Card-style row for one coupon history entry: it inflates its layout, takes the full width, sets
 * corner radius and elevation, and keeps its date, time, name, state and barcode views. A click
 * opens the coupon's offline-use screen, using the coupon stored in couponData and the context of
 * the adapter behind the registered listener. The nested enums turn raw strings into fixed values
 * and fall back to Unknown.
 */
package couponhistory.item;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.navigation2.Navigator;
import app.theme.UiHelper;
import app.core.module.coupon.LayoutRes;
import app.coupon.ViewIds;
import app.coupon.model.CouponInfo;
import app.coupon.history.CouponHistoryClickListener;

public class CouponHistoryItemView extends CardView {

    public TextView dateText;
    public TextView timeText;
    public TextView nameText;
    public TextView stateText;
    public ImageView barcodeImage;

    public CouponInfo couponData;

    public CouponHistoryItemView(Context context) {
        super(context);
        final View view = inflate(getContext(), LayoutRes.coupon_history_item_history_view, this);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The dp values are converted with the display metrics and then truncated by the int cast,
        // so a 7.5 px result becomes 7.
        int radius = (int) UiHelper.dpToPx(5, getResources().getDisplayMetrics());
        setRadius(radius);
        int elevation = (int) UiHelper.dpToPx(2, getResources().getDisplayMetrics());
        setElevation(elevation);

        dateText = view.findViewById(ViewIds.coupon_history_item_date);
        timeText = view.findViewById(ViewIds.coupon_history_item_time);
        nameText = view.findViewById(ViewIds.coupon_history_item_coupon_name);
        stateText = view.findViewById(ViewIds.coupon_history_item_state);
        barcodeImage = view.findViewById(ViewIds.coupon_history_item_barcode);
    }

    public void setOnCouponHistoryItemClickListener(final OnHistoryItemClickListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // couponData is read when the click happens, not when the listener is registered,
                // so rebinding the row to another coupon changes what a click opens; it must be
                // set before any click.
                CouponInfo coupon = couponData;
                long couponId = coupon.couponId;
                long slaveId = coupon.slaveId;
                String couponType = coupon.couponType;
                // null stays null, any casing of Coupon such as COUPON becomes Coupon, and any
                // other value such as Online becomes ECcoupon.
                String type = couponType == null ? null : "Coupon".equalsIgnoreCase(couponType) ? "Coupon" : "ECcoupon";
                // The cast assumes the listener is a CouponHistoryClickListener; any other
                // implementation throws ClassCastException when the row is clicked.
                Navigator.openCouponOfflineUse(((CouponHistoryClickListener) listener).adapter.context, couponId, slaveId,
                        "com.torlanix.module.coupon.ui.use.offline.history", type);
            }
        });
    }

    public enum CouponType {
        Online,
        Offline,
        Unknown;

        /**
         * valueOf matches names exactly, so Offline maps to Offline while offline, null or any
         * unknown name falls back to Unknown.
         */
        public static CouponType from(String couponType) {
            if (couponType != null) {
                try {
                    return CouponType.valueOf(couponType);
                } catch (IllegalArgumentException e) {
                    return Unknown;
                }
            }
            return Unknown;
        }
    }

    public enum ClientType {
        Web,
        iOSApp,
        AndroidApp,
        FennoZa,
        Unknown;

        public static ClientType from(String clientType) {
            if (clientType != null) {
                try {
                    return ClientType.valueOf(clientType);
                } catch (IllegalArgumentException e) {
                    return Unknown;
                }
            }
            return Unknown;
        }
    }

    public interface OnHistoryItemClickListener {

    }
}
