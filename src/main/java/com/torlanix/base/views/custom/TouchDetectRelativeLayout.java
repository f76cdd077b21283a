package com.torlanix.base.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The overlay laid over a list while its expandable header is open; it remembers whether a touch
 * on it should close the header (its touch listener reads and clears the flag).
 */
public class TouchDetectRelativeLayout extends RelativeLayout {
    private boolean isHandle;

    public TouchDetectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getIsHandle() {
        return isHandle;
    }

    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }
}
