/*
 * Receives barcode generation results for one coupon and forwards them to the layout's slot by
 * order number. A success passes the bitmap straight to showBarcodeBitmap. A failure posts a
 * BarcodeTextRunnable to the view, which shows the raw text instead.
 */
package coupon.offline.view;

import android.graphics.Bitmap;

import com.torlanix.module.coupon.model.CouponOffline;

import app.barcode.BarcodeTask;

public class OfflineBarcodeCallback implements BarcodeTask.Callback {

    public final CouponOfflineLayout layout;

    public final CouponOffline coupon;

    public OfflineBarcodeCallback(CouponOfflineLayout layout, CouponOffline coupon) {
        this.layout = layout;
        this.coupon = coupon;
    }

    @Override
    public void onSuccess(Bitmap bitmap, String data, int orderNumber) {
        CouponOfflineLayout.showBarcodeBitmap(layout, bitmap, data, orderNumber, coupon);
    }

    @Override
    public void onError(String data, int orderNumber) {
        // View.post runs the runnable later on the view's UI thread, so the text fallback is
        // applied after this callback returns.
        layout.post(new BarcodeTextRunnable(this, data, orderNumber));
    }
}
