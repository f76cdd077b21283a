/*
 * Compound view that inflates a login layout holding a privacy link and a member-rights link, and
 * lets callers attach a click listener to each text view separately.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.module.login.LayoutRes;
import app.core.module.login.ViewIds;

public class LinkTextView extends LinearLayout {

    public TextView memberRightTextView;
    public TextView privacyTextView;

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as parent attaches the layout immediately, so both lookups below
        // search the inflated children.
        View layout = inflate(context, LayoutRes.login_link_text_layout, this);

        privacyTextView = layout.findViewById(ViewIds.id_tv_privacy);
        memberRightTextView = layout.findViewById(ViewIds.id_tv_memberright);
    }

    public void setMemberRightListener(OnClickListener onClickListener) {
        memberRightTextView.setOnClickListener(onClickListener);
    }

    public void setPrivacyListener(OnClickListener onClickListener) {
        privacyTextView.setOnClickListener(onClickListener);
    }
}
