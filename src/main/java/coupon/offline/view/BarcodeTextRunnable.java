/*
 * Runnable that shows a barcode's raw text without an image in one slot of the callback's layout;
 * it is posted to the view when generation fails.
 */
package coupon.offline.view;

public class BarcodeTextRunnable implements Runnable {

    public final OfflineBarcodeCallback callback;

    public final String text;

    public final int index;

    public BarcodeTextRunnable(OfflineBarcodeCallback callback, String text, int index) {
        this.callback = callback;
        this.text = text;
        this.index = index;
    }

    @Override
    public void run() {
        CouponOfflineLayout.showBarcodeText(callback.layout, text, index, callback.coupon);
    }
}
