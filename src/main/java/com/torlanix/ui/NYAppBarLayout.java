/*
 * Gives the app bar an AppBarOutlineProvider built around this layout in place of the default
 * outline, and keeps that provider in a public field.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import com.google.android.material.appbar.AppBarLayout;

import app.core.widget.AppBarOutlineProvider;

public class NYAppBarLayout extends AppBarLayout {
    public ViewOutlineProvider outlineProvider = null;

    public NYAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.outlineProvider = new AppBarOutlineProvider(this);
        this.setOutlineProvider(outlineProvider);
    }
}
