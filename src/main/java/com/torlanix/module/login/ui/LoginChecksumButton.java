/*
 * Text view styled from a LoginButtonItem like the other login buttons, except that the resend
 * icon is tinted before being placed on the left.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.UiHelper;
import app.login.DrawableResources;
import login.button.LoginButtonItem;

public class LoginChecksumButton extends AppCompatTextView {

    public LoginChecksumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoginChecksumMode(LoginButtonItem mode) {
        setText(mode.getLabel());

        setBackground(mode.getBackground());
        setTextColor(mode.getTextColor());

        // With icon id 0 nothing is drawn and earlier compound drawables are kept.
        if (mode.getIcon() != 0) {
            Drawable drawable;
            // Only the resend icon is recolored; tintDrawable receives the same fixed color for
            // both of its color arguments, while every other icon is used as loaded.
            if (mode.getIcon() == DrawableResources.icon_login_resend) {
                drawable = UiHelper.tintDrawable(getResources().getDrawable(mode.getIcon()),
                        Color.parseColor("#ff9933"),
                        Color.parseColor("#ff9933"));
            } else {
                drawable = getResources().getDrawable(mode.getIcon());
            }

            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
