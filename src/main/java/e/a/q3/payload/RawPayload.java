/*
 * Carries raw header and body bytes together with a text field decoded from a third byte array.
 */
package e.a.q3.payload;

import java.io.UnsupportedEncodingException;

public class RawPayload {

    public byte[] header;

    public byte[] body;

    public String text;

    /**
     * h and b are stored by reference, so later changes to the caller's arrays show up here.
     * Passing null for text makes the String constructor throw a NullPointerException.
     */
    public RawPayload(byte[] h, byte[] b, byte[] text) {
        header = h;
        body = b;
        try {
            // The text bytes are decoded as UTF-8, so any invalid byte sequence is replaced with
            // U+FFFD rather than causing an error.
            this.text = new String(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
