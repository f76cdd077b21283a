package com.torlanix.event;

import android.graphics.Bitmap;

/**
 * Posted when a member barcode has been drawn: the bitmap (null when drawing failed) and the text
 * it encodes.
 */
public class GenBarCodeEvent {

    public Bitmap mBitmap;
    public String mInput;

    public GenBarCodeEvent(Bitmap bitmap, String input) {
        mBitmap = bitmap;
        mInput = input;
    }
}
