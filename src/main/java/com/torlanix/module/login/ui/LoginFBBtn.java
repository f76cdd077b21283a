/*
 * Relative layout wrapping an inflated text view; setLoginAppMode puts the item's label and icon
 * on that inner text view but the background on the outer layout.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.module.login.LayoutRes;
import app.core.module.login.ViewIds;
import login.button.LoginButtonItem;

public class LoginFBBtn extends RelativeLayout {

    public LoginButtonItem appMode;
    public TextView textView;

    public LoginFBBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = inflate(context, LayoutRes.login_fb_layout, this);
        textView = v.findViewById(ViewIds.login_fb_layout_text);
    }

    public void setLoginAppMode(LoginButtonItem mode) {
        appMode = mode;
        // Unlike LoginAppButton, the text color is not taken from the item, so the color from the
        // inflated layout applies.
        textView.setText(appMode.getLabel());
        setBackground(appMode.getBackground());
        if (mode.getIcon() != 0) {
            Drawable icon = getResources().getDrawable(mode.getIcon());
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }
}
