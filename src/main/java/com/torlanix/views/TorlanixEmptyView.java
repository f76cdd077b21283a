package com.torlanix.views;

import android.content.Context;
import android.util.AttributeSet;

import app.theme.ThemeColorManager;
import app.ui.custom.EmptyView;

/**
 * The app's empty-state view: the base EmptyView in the shop's main theme colour.
 */
public class TorlanixEmptyView extends EmptyView {

    public TorlanixEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getGlobalStyleColor() {
        return ThemeColorManager.getInstance().getMainThemeColor();
    }

    /** Leaves only the image: titles and button are hidden until a caller sets them. */
    public void clear() {
        bigTitle.setVisibility(GONE);
        subTitle.setVisibility(GONE);
        hideButton();
    }
}
