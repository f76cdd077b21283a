/*
 * Plain button restyled from a LoginButtonItem: setLoginAppMode copies its label, text color and
 * background, and adds its icon on the left when one is given.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import login.button.LoginButtonItem;

public class LoginAppButton extends Button {

    public LoginButtonItem appMode;

    public LoginAppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoginAppMode(LoginButtonItem mode) {
        appMode = mode;

        setText(appMode.getLabel());
        setTextColor(appMode.getTextColor());

        setBackground(appMode.getBackground());

        // An icon id of 0 means no icon; any left drawable set by an earlier call then stays in
        // place.
        if (mode.getIcon() != 0) {
            Drawable icon = getResources().getDrawable(mode.getIcon());
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }
}
