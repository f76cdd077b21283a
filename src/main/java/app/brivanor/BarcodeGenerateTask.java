/*
 * Encodes a string as a barcode bitmap of a given format on a background thread and hands the
 * result to the barcode dialog. doInBackground encodes with ZXing into a BitMatrix of exactly
 * width by height and copies it pixel by pixel into an ARGB bitmap; on any exception it posts an
 * ErrorHandle event and returns null. onPostExecute runs on the main thread, posts a
 * GenBarCodeEvent and, when a listener is set, casts it to BarcodeResultHandler and calls its
 * controller's callback.
 */
package app.brivanor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.torlanix.event.ErrorHandle;
import com.torlanix.event.GenBarCodeEvent;

import de.greenrobot.event.EventBus;

import java.util.Hashtable;

public class BarcodeGenerateTask extends AsyncTask<String, Integer, Bitmap> {
        /**
         * Must be a BarcodeResultHandler when set, because onPostExecute casts it.
         */
        public BarcodeCallback listener;
        /**
         * Pixel sizes shared by the encoded matrix and the bitmap.
         */
        public int width;
        public int height;
        /**
         * Filled from params[0] in doInBackground and read in onPostExecute.
         */
        public String content;
        public BarcodeFormat format;
        public int margin;

        /**
         * Marker type with no methods; results reach the dialog through the cast in onPostExecute.
         */
        public interface BarcodeCallback {

        }

        public BarcodeGenerateTask(int width, int height, BarcodeFormat format) {
            this.width = width;
            this.height = height;
            this.format = format;
        }

        public BarcodeGenerateTask(int width, int height, BarcodeFormat format, int margin) {
            this(width, height, format);
            this.margin = margin;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            content = params[0];
            Bitmap bitmap;
            String contents = params[0];
            Bitmap barcodeBitmap = null;
            MultiFormatWriter barcodeWriter = new MultiFormatWriter();
            try {
                Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                // A quiet zone of one module around the code.
                hints.put(EncodeHintType.MARGIN, 1);
                BitMatrix bitMatrix = barcodeWriter.encode(contents,
                        format, this.width, this.height, hints);
                barcodeBitmap = Bitmap.createBitmap(this.width, this.height,
                        Bitmap.Config.ARGB_8888);
                // Every pixel of the width-by-height area is written: black where the matrix bit
                // is set, white elsewhere.
                for (int x = 0; x < this.width; x++) {

                    for (int y = 0; y < this.height; y++) {
                        barcodeBitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
            } catch (Exception e) {
                // Any failure, e.g. content the chosen format cannot encode, yields a null bitmap
                // that onPostExecute treats as an error.
                e.printStackTrace();
                EventBus.getDefault().post(new ErrorHandle(e.getMessage()));
                barcodeBitmap = null;
            }
            bitmap = barcodeBitmap;
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Posted for every result, null bitmaps included.
            EventBus.getDefault().post(new GenBarCodeEvent(bitmap, content));
            if (listener != null) {
                BarcodeCallback callback = this.listener;
                String barcode = this.content;
                BarcodeResultHandler handler = (BarcodeResultHandler) callback;
                BarCodeDialogController.BarCodeCallback dialogCallback = handler.barCodeDialog.callback;
                // A null bitmap or missing content goes to onError.
                if (dialogCallback != null && bitmap != null && barcode != null) {
                    dialogCallback.onSuccess(bitmap);
                } else {
                    handler.barCodeDialog.callback.onError();
                }
            }

        }
    }
