/*
 * Links a running BarcodeGenerateTask back to the controller whose callback field receives the
 * bitmap.
 */
package app.brivanor;

public class BarcodeResultHandler implements BarcodeGenerateTask.BarcodeCallback {
        public final BarCodeDialogController barCodeDialog;

        public BarcodeResultHandler(BarCodeDialogController barCodeDialog) {
            this.barCodeDialog = barCodeDialog;
        }

    }
