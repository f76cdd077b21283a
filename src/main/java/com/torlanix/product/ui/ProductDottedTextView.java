/*
 * Frame that inflates a dotted-text layout into itself and passes text to its inner label, either
 * as a string resource id or as a CharSequence. Both setText overloads write to the same TextView,
 * so the last call wins.
 */
package com.torlanix.product.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.core.LayoutRes;
import app.core.ResourceIds;

public class ProductDottedTextView extends FrameLayout {

    public TextView labelView;

    public ProductDottedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(LayoutRes.layout_product_dotted_textview, this, true);
        labelView = (TextView) findViewById(ResourceIds.layout_dotted_textview_label_textview);
    }

    public void setText(@StringRes int stringId) {
        labelView.setText(stringId);
    }

    public void setText(@NonNull CharSequence text) {
        labelView.setText(text);
    }
}
