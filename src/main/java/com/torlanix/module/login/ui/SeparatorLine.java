/*
 * Linear layout whose whole content is the separator layout resource, inflated and attached to
 * itself in the constructor.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.core.module.login.LayoutRes;

public class SeparatorLine extends LinearLayout {

    public SeparatorLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, LayoutRes.login_separator_line, this);
    }
}
