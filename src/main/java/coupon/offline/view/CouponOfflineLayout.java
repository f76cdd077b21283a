/*
 * Screen for an offline coupon that shows the member barcode, up to three coupon barcodes, and
 * store or usage details. A verify presenter pushes results into onCyteRoVerified or
 * onCampaignVerified, and each of these starts barcode generation through showBarcodes. Each
 * generated barcode comes back through OfflineBarcodeCallback into showBarcodeCode, which uses the
 * order number to pick a slot: 0 for the member code and 1 to 3 for the coupon codes. Error
 * methods hide the spinner and open dialogs that finish the activity or ask the presenter to
 * verify again. Callers must call setActivity and setFrom with a non-null value first, because the
 * dialog buttons dereference activity and from.
 */
package coupon.offline.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.zxing.BarcodeFormat;
import com.torlanix.data.model.cytero.VipMemberBarCode;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.model.CouponOffline;

import app.core.ResourceIds2;
import app.core.module.coupon.LayoutRes;
import app.core.module.coupon.StringRes;
import app.coupon.ViewIds;
import app.barcode.BarcodeGenerator;
import app.barcode.BarcodeTask;
import app.view.utils.format.DateUtils;

/**
 * Implements VerifyView so that the presenter can deliver verification results and error states to
 * this layout.
 */
public class CouponOfflineLayout extends RelativeLayout implements VerifyView {

    /**
     * Stays visible until the first barcode result or any error arrives, then is set to GONE.
     */
    public ProgressBar progressBar;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView useTitle;

    // 歷史紀錄Layout
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public ConstraintLayout historyDetailLayout;

    // 使用分店名稱
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView useStoreText;

    // 使用時間
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView useTimeText;

    // 使用店鋪標題
    public TextView useStoreTitle;

    // 一般Layout
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public ConstraintLayout normalDetailLayout;

    // 分店名稱
    public TextView normalStoreText;

    // 店鋪代號
    public TextView normalStoreNumberText;

    // member代碼Layout
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public LinearLayout memberBarcodeLayout;

    // member代碼Barcode
    @VisibleForTesting
    public ImageView memberBarcodeImage;

    // member代碼文字
    @VisibleForTesting
    public TextView memberCodeText;

    // coupon代碼Barcode
    // 外層Layout
    @VisibleForTesting
    public LinearLayout couponBarcodeLayout;

    // Barcode標題
    public TextView couponBarcodeTitle;

    /**
     * Image slots for coupon barcode order numbers 1, 2 and 3; each one is shown only when its
     * slot receives a result.
     */
    @VisibleForTesting
    public ImageView barcode1Image, barcode2Image, barcode3Image;

    // Barcode代碼
    @VisibleForTesting
    public TextView code1Text, code2Text, code3Text;

    /**
     * Finished by every error dialog button except retry, so it must be set before such a button
     * can be pressed.
     */
    public Activity activity;

    public BrightnessManager brightnessManager;

    /**
     * Route string that picks which detail layout is shown and which presenter refresh the retry
     * button calls; only two values are recognised.
     */
    public String from;

    public VerifyPresenter presenter;

    /**
     * Inflates the layout into this view and caches each child once, so later updates need no
     * further lookups.
     */
    public CouponOfflineLayout(Context context) {
        super(context);
        inflate(context, LayoutRes.coupon_offline_view, this);
        progressBar = (ProgressBar) findViewById(ViewIds.coupon_offline_progressbar);

        // 使用標題
        useTitle = (TextView) findViewById(ViewIds.coupon_offline_use_title);

        // Layout
        historyDetailLayout = (ConstraintLayout) findViewById(ViewIds.coupon_offline_history_detail);
        useStoreText = (TextView) findViewById(ViewIds.coupon_offline_history_detail_use_store);
        useTimeText = (TextView) findViewById(ViewIds.coupon_offline_history_detail_use_time);
        useStoreTitle = (TextView) findViewById(ViewIds.coupon_offline_history_detail_use_store_title);
        normalDetailLayout = (ConstraintLayout) findViewById(ViewIds.coupon_offline_normal_detail);
        normalStoreText = (TextView) findViewById(ViewIds.coupon_offline_normal_detail_store);
        normalStoreNumberText = (TextView) findViewById(ViewIds.coupon_offline_normal_detail_store_number);

        // member代碼Barcode
        memberBarcodeLayout = (LinearLayout) findViewById(ViewIds.coupon_offline_member_barcode_layout);
        memberBarcodeImage = (ImageView) findViewById(ViewIds.coupon_offline_member_barcode);
        memberCodeText = (TextView) findViewById(ViewIds.coupon_offline_member_code);

        // coupon代碼Barcode
        couponBarcodeLayout = (LinearLayout) findViewById(ViewIds.coupon_offline_coupon_barcode_layout);
        couponBarcodeTitle = (TextView) findViewById(ViewIds.coupon_offline_coupon_barcode_title);
        barcode1Image = (ImageView) findViewById(ViewIds.coupon_offline_coupon_barcode_barcode1);
        barcode2Image = (ImageView) findViewById(ViewIds.coupon_offline_coupon_barcode_barcode2);
        barcode3Image = (ImageView) findViewById(ViewIds.coupon_offline_coupon_barcode_barcode3);
        code1Text = (TextView) findViewById(ViewIds.coupon_offline_coupon_barcode_code1);
        code2Text = (TextView) findViewById(ViewIds.coupon_offline_coupon_barcode_code2);
        code3Text = (TextView) findViewById(ViewIds.coupon_offline_coupon_barcode_code3);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBrightnessManager(BrightnessManager brightnessManager) {
        this.brightnessManager = brightnessManager;
    }

    /**
     * The title is always set. The "use" route shows the normal store details and hides the
     * history details, and the "history" route does the reverse. Any other string leaves both
     * layouts unchanged, and null throws NullPointerException.
     */
    public void setFrom(String from) {
        this.from = from;
        useTitle.setText(StringRes.coupon_offline_use);
        if (this.from.equals("com.torlanix.module.coupon.ui.use.offline.use")) {
            historyDetailLayout.setVisibility(GONE);
            normalDetailLayout.setVisibility(VISIBLE);
        } else if (this.from.equals("com.torlanix.module.coupon.ui.use.offline.history")) {
            historyDetailLayout.setVisibility(VISIBLE);
            normalDetailLayout.setVisibility(GONE);
        }
    }

    @Override
    public void setPresenter(VerifyPresenter verifyPresenter) {
        this.presenter = verifyPresenter;
    }

    @Override
    public void onCyteRoVerified(@NonNull CouponVerifyPresenter.VerifyResult verifyResult) {
        // Store rows are shown first according to coupon.locationId, then the location block below
        // may hide the store number again. For example, locationId 5 with an empty outer code
        // shows the store name but hides the number. The location block runs even when coupon is
        // null.
        final CouponOffline coupon = verifyResult.coupon;
        if (coupon != null) {
            this.showBarcodes(coupon);

            // 分店名稱和Code的顯示
            if (verifyResult.coupon.locationId > 0) {
                normalStoreNumberText.setVisibility(VISIBLE);
                normalStoreText.setVisibility(VISIBLE);
            } else {
                normalStoreNumberText.setVisibility(GONE);
                normalStoreText.setVisibility(GONE);
            }
        }

        LocationListDataList locationListDataList = verifyResult.location;
        if (locationListDataList != null) {
            // Sets the name whenever a location exists, even if locationId <= 0 has already hidden
            // this row.
            normalStoreText.setText(locationListDataList.getName());

            String storeCode = verifyResult.location.getOuterLocationCode();
            if (storeCode == null || storeCode.isEmpty()) {
                normalStoreNumberText.setVisibility(GONE);
            } else {
                // Fills the outer store code into the formatted string resource and only then
                // shows the row.
                normalStoreNumberText.setText(getResources().getString(StringRes.coupon_history_detail_store_outer_code, verifyResult.location.getOuterLocationCode()));
                normalStoreNumberText.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onCampaignVerified(@NonNull CouponVerifyPresenter.VerifyResult verifyResult) {
        // Campaign results fill the history layout with the usage time and store name, not the
        // normal store rows.
        final CouponOffline coupon = verifyResult.coupon;
        if (coupon != null) {
            this.showBarcodes(coupon);

            // Converts the used timestamp (a long from getTimeLong) into text using the date
            // pattern stored in resources.
            String time = DateUtils.formatDate(coupon.usedDateTime.getTimeLong(), getResources().getString(ResourceIds2.date_format_yyyy_mm_dd_hh_mm_ss_1));
            String storeName = coupon.useStoreName;

            // A positive locationId selects the gift-exchange time wording; zero or a negative
            // value selects the wording used when there is no store.
            if (coupon.locationId > 0) {
                useTimeText.setText(
                        getResources().getString(
                                StringRes.coupon_history_detail_exchange_gift_time,
                                time
                        ));
            } else {
                useTimeText.setText(
                        getResources().getString(
                                StringRes.coupon_history_detail_without_store,
                                time
                        ));
            }

            // A null or empty store name hides both the title and the text, and the early return
            // skips setting any text.
            if (storeName == null || "".equals(storeName)) {
                useStoreText.setVisibility(GONE);
                useStoreTitle.setVisibility(GONE);
                return;
            }
            useStoreText.setVisibility(VISIBLE);
            useStoreTitle.setVisibility(VISIBLE);
            useStoreText.setText(storeName);
        }
    }

    @Override
    public void showUnknownError() {
        // Hides the spinner before the dialog appears so that it does not keep spinning behind it.
        progressBar.setVisibility(GONE);
        showErrorAndFinish(getContext().getString(StringRes.coupon_offline_error_system_error_msg));
    }

    @Override
    public void showExpiredError() {
        progressBar.setVisibility(GONE);
        showErrorAndFinish(getContext().getString(StringRes.coupon_offline_error_over_use_date_msg));
    }

    @Override
    public void showUsedError() {
        progressBar.setVisibility(GONE);
        showErrorAndFinish(getContext().getString(StringRes.coupon_offline_error_system_error_msg));
    }

    @Override
    public void showInvalidError() {
        progressBar.setVisibility(GONE);
        // Cancel finishes the activity. Retry asks the presenter to verify again by route: use
        // goes to verifyCyteRoFresh and history to verifyCampaignFresh. Any other from value
        // closes the dialog without doing anything.
        new AlertDialog.Builder(getContext())
                .setMessage(StringRes.coupon_offline_error_data_error_msg)
                .setNegativeButton(ResourceIds2.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        activity.finish();
                    }
                })
                .setPositiveButton(StringRes.coupon_common_error_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (from.equals("com.torlanix.module.coupon.ui.use.offline.use")) {
                            presenter.verifyCyteRoFresh();
                        } else if (from.equals("com.torlanix.module.coupon.ui.use.offline.history")) {
                            presenter.verifyCampaignFresh();
                        }
                    }
                })
                .show();
    }

    /**
     * Single-button dialog whose OK finishes the hosting activity; it is used by the unknown,
     * expired and used error states.
     */
    public final void showErrorAndFinish(String errorMessage) {
        new AlertDialog.Builder(getContext())
                .setMessage(errorMessage)
                .setPositiveButton(ResourceIds2.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        activity.finish();
                    }
                })
                .show();
    }

    public final void showBarcodes(CouponOffline coupon) {
        // Each call creates a new generator and one shared callback bound to this layout and
        // coupon; the order number passed with each request tells the results apart.
        BarcodeGenerator barcodeGenerator = new BarcodeGenerator();
        BarcodeTask.Callback callback = new OfflineBarcodeCallback(this, coupon);

        // 會員條碼
        VipMemberBarCode memberBarCode = coupon.memberBarCode;

        // The member barcode is generated only when both its value and its type are non-empty, and
        // it goes to slot 0. A QR type hides the readable code text; every other type shows it.
        if (memberBarCode != null && isNotEmpty(memberBarCode.BarCode) && isNotEmpty(memberBarCode.BarCodeTypeDef)) {
            if (memberBarCode.BarCodeTypeDef.equals(BarcodeFormat.QR_CODE.toString())) {
                memberCodeText.setVisibility(GONE);
            } else {
                memberCodeText.setVisibility(VISIBLE);
            }

            barcodeGenerator.generateForScreen(this.getContext(), memberBarCode.BarCode, memberBarCode.BarCodeTypeDef, 0, callback);
        }

        // 優惠券條碼
        String type = coupon.barcodeType;
        // With multiple barcodes, barcode1 to barcode3 map to slots 1 to 3 and share
        // coupon.barcodeType. An empty value is skipped, so its slot stays hidden.
        if (coupon.hasMultipleBarcodes) {
            String Barcode1, Barcode2, Barcode3;
            Barcode1 = coupon.barcode1;
            Barcode2 = coupon.barcode2;
            Barcode3 = coupon.barcode3;

            if (isNotEmpty(Barcode1)) {
                barcodeGenerator.generateForScreen(this.getContext(), Barcode1, type, 1, callback);
            }
            if (isNotEmpty(Barcode2)) {
                barcodeGenerator.generateForScreen(this.getContext(), Barcode2, type, 2, callback);
            }
            if (isNotEmpty(Barcode3)) {
                barcodeGenerator.generateForScreen(this.getContext(), Barcode3, type, 3, callback);
            }
        } else {
            final String Barcode1;
            // Single-barcode coupons use the plain barcode field and always place it in slot 1.
            Barcode1 = coupon.barcode;

            if (isNotEmpty(Barcode1)) {
                barcodeGenerator.generateForScreen(this.getContext(), Barcode1, type, 1, callback);
            }
        }
    }

    /**
     * Static entry point used by OfflineBarcodeCallback when generation succeeds and produces a
     * bitmap.
     */
    public static void showBarcodeBitmap(CouponOfflineLayout layout, Bitmap bitmap, String data, int orderNumber, CouponOffline coupon) {
        layout.showBarcodeCode(bitmap, data, orderNumber, coupon);
    }

    /**
     * Static entry point used by BarcodeTextRunnable after a failure; passing a null bitmap leaves
     * the slot's image unchanged.
     */
    public static void showBarcodeText(CouponOfflineLayout layout, String data, int orderNumber, CouponOffline coupon) {
        layout.showBarcodeCode(null, data, orderNumber, coupon);
    }

    /**
     * Every result hides the spinner, even if other slots are still pending. Each slot sets its
     * text and makes its views visible; the image is replaced only when a bitmap is given. For
     * example, a failure for slot 2 shows code2Text and barcode2Image, but the image keeps
     * whatever it held before. Order numbers outside 0 to 3 are ignored.
     */
    public final void showBarcodeCode(Bitmap bitmap, String data, int orderNumber, CouponOffline coupon) {
        progressBar.setVisibility(GONE);

        switch (orderNumber) {
            // 0代表的是memberBarCode
            case 0:
                if (bitmap != null) {
                    memberBarcodeImage.setImageBitmap(bitmap);
                }
                memberCodeText.setText(data);
                memberBarcodeLayout.setVisibility(VISIBLE);
                break;
            case 1:
                if (bitmap != null) {
                    barcode1Image.setImageBitmap(bitmap);
                }
                code1Text.setText(data);
                couponBarcodeTitle.setVisibility(VISIBLE);
                couponBarcodeLayout.setVisibility(VISIBLE);
                barcode1Image.setVisibility(VISIBLE);
                // Coupon code text is only ever made visible here, never hidden, and only for a
                // non-QR type. The text for slot 0 is toggled in showBarcodes instead.
                if (isNonQrBarcode(coupon)) {
                    code1Text.setVisibility(VISIBLE);
                }
                break;
            case 2:
                if (bitmap != null) {
                    barcode2Image.setImageBitmap(bitmap);
                }
                code2Text.setText(data);
                couponBarcodeTitle.setVisibility(VISIBLE);
                couponBarcodeLayout.setVisibility(VISIBLE);
                barcode2Image.setVisibility(VISIBLE);
                if (isNonQrBarcode(coupon)) {
                    code2Text.setVisibility(VISIBLE);
                }
                break;
            case 3:
                if (bitmap != null) {
                    barcode3Image.setImageBitmap(bitmap);
                }
                code3Text.setText(data);
                couponBarcodeTitle.setVisibility(VISIBLE);
                couponBarcodeLayout.setVisibility(VISIBLE);
                barcode3Image.setVisibility(VISIBLE);
                if (isNonQrBarcode(coupon)) {
                    code3Text.setVisibility(VISIBLE);
                }
                break;
        }
    }

    /**
     * Returns false when the type is null, so a coupon without a type is treated like a QR code
     * and its text stays in its current state.
     */
    public final boolean isNonQrBarcode(CouponOffline coupon) {
        String type = coupon.barcodeType;
        return type != null && !type.equals(BarcodeFormat.QR_CODE.toString());
    }

    /**
     * Only null and "" count as empty, so a value of " " is treated as content and sent to the
     * generator.
     */
    public final boolean isNotEmpty(String content) {
        return content != null && !"".equals(content);
    }
}
