/*
 * Turns a text and a barcode format name into a bitmap asynchronously. generateForScreen sizes the
 * code from the screen width and calls generate, which parses the format and starts a BarcodeTask
 * that replies through the given callback. Failures before the task starts reach the same callback
 * synchronously, with the same callbackId.
 */
package app.barcode;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.zxing.BarcodeFormat;

import app.theme.UiHelper;

public class BarcodeGenerator {
	/**
	 * バーコード画像生成.
	 */
	public void generate(final String text, String formatName, int width, int height,
			int callbackId, final BarcodeTask.Callback listener) {
		if (formatName == null || formatName.equals("")) {
			listener.onError(text, callbackId);
			return;
		}
		try {
			// valueOf throws for names outside the enum, and the catch below turns that into
			// onError instead of an exception for the caller.
			BarcodeFormat format = BarcodeFormat.valueOf(formatName.toUpperCase());
			BarcodeTask task = new BarcodeTask(width, height, format, callbackId);
			task.listener = listener;
			task.execute(new String[]{text});
		} catch (Exception e) {
			listener.onError(text, callbackId);
		}
	}
	
	/**
	 * スクリーン用バーコードの生成.
	 */
	public void generateForScreen(Context context, String text,
			String formatName, int callbackId, final BarcodeTask.Callback listener) {
		if (formatName != null && "QR_CODE".equals(formatName.toUpperCase())) {
			final double QR_SHRINK_RATE = 0.5;
			// QR codes are square at half the screen width; for example, 1080 gives 540 by 540.
			int size = (int) (UiHelper.getScreenWidth(context) * QR_SHRINK_RATE);
			generate(text, formatName, size, size, callbackId, listener);
			
		} else {
			// A null format name also lands here and is rejected later by generate.
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			
			final double SHRINK_RATE = 0.9;
			final int MAX_WITDH_DP = 324;
			int w = (int) (UiHelper.getScreenWidth(context) * SHRINK_RATE);
			w = UiHelper.pxToDp(w, dm);
			int width = w > MAX_WITDH_DP ? MAX_WITDH_DP : w;
			
			final int height = 55;
			generate(text, formatName, UiHelper.dpToPx(width, dm), UiHelper.dpToPx(height, dm), callbackId, listener);
		}
	}
}
