package com.torlanix.brivanor.v2.loyaltypoint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The wording a loyalty point list shows when it has no rows.
 */
public class MemberLoyaltyPointEmptyView extends AppCompatTextView {

    public MemberLoyaltyPointEmptyView(Context context) {
        super(context);
    }

    public MemberLoyaltyPointEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyWording(String wording) {
        setText(wording);
    }
}
