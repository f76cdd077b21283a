/*
 * Shows a dialog with the stored member barcode and renders the barcode image off the main thread.
 * showBarCodeDialog inflates and themes the view, raises screen brightness, shows the dialog and
 * then calls generateBarCode on a fresh controller with a callback bound to this dialog's views.
 * generateBarCode converts the dp sizes to pixels, resolves the ZXing format and starts a
 * BarcodeGenerateTask whose listener is a BarcodeResultHandler pointing back at that controller.
 * The task reads the controller's callback field when it finishes, so the field must be set before
 * execute. A bitmap replaces the progress bar; any failure dismisses the dialog and shows a toast.
 */
package app.brivanor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;

import app.common.ui.BrightnessController;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import e.a.promotion.brivanor.BrivaNorStorage;
import app.theme.ThemeColorManager;

import app.theme.UiHelper;
import app.util.StringUtils;
import app.util.PropertyReferenceFactory;

public class BarCodeDialogController {
    /**
     * Created for each dialog in showBarCodeDialog; the dismiss listener reads it back to restore
     * brightness.
     */
    public BrightnessController brightnessController;
    public BrivaNorStorage brivaNorStorage;
    /**
     * Set by generateBarCode and read by BarcodeGenerateTask.onPostExecute through
     * BarcodeResultHandler.
     */
    public BarCodeCallback callback;

    /**
     * Outcome of one barcode render: called on the main thread from onPostExecute, or directly
     * from generateBarCode when the input is rejected.
     */
    public interface BarCodeCallback {
        void onSuccess(Bitmap bitmap);

        void onError();
    }

    /**
     * Callers pass dp; widthDp and heightDp become pixels here. Empty code or codeType fails at
     * once through onError and no task is started.
     */
    public void generateBarCode(BarCodeCallback callback, int widthDp, int heightDp, String code, String codeType, int barMarginDp) {
        int codeWidth = PropertyReferenceFactory.dpToPx(widthDp);
        int codeHeight = PropertyReferenceFactory.dpToPx(heightDp);
        // Stored before the checks so the immediate error paths and the finished task reach the
        // same callback.
        this.callback = callback;
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(codeType)) {
            // valueOf throws IllegalArgumentException for a type name that ZXing does not know,
            // which is reported through onError.
            BarcodeFormat format;
            try {
                // Upper-casing lets a stored type such as "qr_code" resolve to QR_CODE.
                format = BarcodeFormat.valueOf(codeType.toUpperCase());
            } catch (IllegalArgumentException e) {
                this.callback.onError();
                return;
            }
            BarcodeGenerateTask task = new BarcodeGenerateTask(codeWidth, codeHeight, format, barMarginDp);
            // The handler only carries this controller; the task casts its listener back to
            // BarcodeResultHandler to reach callback.
            task.listener = new BarcodeResultHandler(this);
            // The code string arrives as params[0] in doInBackground.
            task.execute(code);
        } else {
            this.callback.onError();
        }
    }

    public void showBarCodeDialog(final Activity activity) {
        this.brightnessController = new BrightnessController(activity);
        // Full brightness while the dialog is shown; the dismiss listener restores
        // BRIGHTNESS_OVERRIDE_NONE, which follows the system setting.
        this.brightnessController.setScreenBrightness(1.0F);
        this.brivaNorStorage = new BrivaNorStorage(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent; the dialog becomes its container in setContentView.
        View viewBarCode = inflater.inflate(LayoutRes.dialog_member_bar_code, null);
        ImageView imageViewBarCode = viewBarCode.findViewById(ResourceIds.bar_code_image);
        ProgressBar progressBarBarCode = viewBarCode.findViewById(ResourceIds.progressbar);
        TextView textViewBarCode = viewBarCode.findViewById(ResourceIds.bar_code_value);
        RelativeLayout buttonBarCodeClose = viewBarCode.findViewById(ResourceIds.bar_code_close);
        TextView textViewBarCodeClose = viewBarCode.findViewById(ResourceIds.bar_code_close_textview);

        UiHelper.setTintedBackground(buttonBarCodeClose,
                    ThemeColorManager.getInstance().getPrimaryBtnBgColor(), ThemeColorManager.getInstance().getPrimaryBtnBgColor());

        textViewBarCodeClose.setTextColor(ThemeColorManager.getInstance().getPrimaryBtnTextColor());

        // The raw stored barcode text is shown under the image; it is hidden below for QR codes.
        textViewBarCode.setText(this.brivaNorStorage.getBarcode());
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The title bar must be removed before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewBarCode);
        // Touching outside closes the dialog, which also runs the dismiss listener and restores
        // brightness.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                BarCodeDialogController.this.brightnessController.setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
            }
        });
        dialog.show();
        // Captures this call's views and dialog, so the result lands in this dialog even though a
        // new controller runs the render.
        BarCodeCallback callback = new BarCodeCallback() {
            public void onSuccess(Bitmap bitmap) {
                if (imageViewBarCode != null && progressBarBarCode != null) {
                    imageViewBarCode.setImageBitmap(bitmap);
                    progressBarBarCode.setVisibility(View.GONE);
                }
            }

            // Dismissing also resets brightness through the dismiss listener before the long toast
            // explains the failure.
            public void onError() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(activity, activity.getString(ResourceIds2.brivanor_code_error), Toast.LENGTH_LONG).show();
            }
        };
        buttonBarCodeClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Half the screen width turned back into dp, since generateBarCode converts dp to pixels
        // again; e.g. 1080 px at density 3 gives 540 px, which is 180 dp.
        int width = app.theme.UiHelper.pxToDp(
                (float) (app.ui.dialog.AppUtils.getScreenWidth() * 0.5D), activity.getResources().getDisplayMetrics());
        // Compared in lower case so the stored type matches whatever its casing.
        String barCodeForm = this.brivaNorStorage.getBarcodeType().toLowerCase();
        if (barCodeForm.equals(BarcodeFormat.QR_CODE.name().toLowerCase())) {
            textViewBarCode.setVisibility(View.GONE);
            // QR codes are square at the half-screen width, with the text line hidden.
            new BarCodeDialogController().generateBarCode(callback, width, width, this.brivaNorStorage.getBarcode(),
                                                          BarcodeFormat.QR_CODE.name(), 1);
        } else {
            textViewBarCode.setVisibility(View.VISIBLE);
            // Linear formats keep the half-screen width but a fixed 80 dp height, and pass the
            // stored type for generateBarCode to resolve.
            new BarCodeDialogController().generateBarCode(callback, width, 80, this.brivaNorStorage.getBarcode(),
                                                          this.brivaNorStorage.getBarcodeType(), 1);
        }
    }
}
