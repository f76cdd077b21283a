package com.torlanix.base.utils;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Makes the links of a text view tappable; a tapped link opens as a plain link does. The
 * OnLinkClickListener is kept with it.
 */
public class NyLinkMovementMethod extends LinkMovementMethod {

    /** The owner of the links (a CMS text row). */
    public interface OnLinkClickListener {
    }

    public OnLinkClickListener listener;

    /** Sets a new NyLinkMovementMethod on the text view and returns it. */
    public static NyLinkMovementMethod linkifyHtml(TextView textView) {
        NyLinkMovementMethod method = new NyLinkMovementMethod();
        textView.setMovementMethod(method);
        return method;
    }

    public NyLinkMovementMethod setOnLinkClickListener(OnLinkClickListener listener) {
        this.listener = listener;
        return this;
    }
}
