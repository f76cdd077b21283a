/*
 * Background job that uses ZXing to encode one string into a width by height black-and-white
 * bitmap and hands it to a Callback on the main thread. BarcodeGenerator sets listener and calls
 * execute with a one-element String array. doInBackground returns the bitmap, or null on any
 * exception, and onPostExecute sends null to onError and anything else to onSuccess.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class BarcodeTask extends AsyncTask {
	public interface Callback {
		void onSuccess(Bitmap bmp, String text, int callbackId);

		void onError(String text, int callbackId);
	}
	
	/**
	 * Set from the input in doInBackground so that onPostExecute can pass it back to the callback.
	 */
	public String text;
	public int width;
	public int height;
	public BarcodeFormat format;
	public int callbackId;
	
	public BarcodeTask(int width, int height, BarcodeFormat format, int callbackId) {
		this.width = width;
		this.height = height;
		this.format = format;
		this.callbackId = callbackId;
	}

	public Callback listener;

	@Override
	public Object doInBackground(Object[] data) {
		String[] strs = (String[]) data;
		text = strs[0];
		String contentsToEncode = strs[0];
		Bitmap bmp = null;
		try {
			MultiFormatWriter writer = new MultiFormatWriter();
			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			// Keeps the quiet zone around the code one module wide.
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix bm = writer.encode(contentsToEncode, format, width, height, hints);
			
			bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			// Copies the matrix cell by cell, reading only inside the requested width and height.
			for (int x = 0; x < width; x++) {
				for (int y = 0; y < height; y++) {
					bmp.setPixel(x, y, bm.get(x, y) ? Color.BLACK : Color.WHITE);
				}
			}
		} catch (Exception e) {
			BarcodeTask.class.toString();
			e.getMessage();
			// This runs on the worker thread; onPostExecute reports the failure from the null bitmap.
			bmp = null;
		}
		return bmp;
	}

	@Override
	public void onPostExecute(Object result) {
		super.onPostExecute(result);
		Callback l = listener;
		// With no listener set, the result is dropped.
		if (l != null) {
			// A null bitmap means the encode failed.
			if (result == null) {
				l.onError(text, callbackId);
			} else {
				l.onSuccess((Bitmap) result, text, callbackId);
			}
		}
	}
}
