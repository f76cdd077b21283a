/*
 * ViewPager that never takes part in touch handling, so pages change only through code such as
 * setCurrentItem.
 */
package com.torlanix.base.views.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeDisabledViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false here and in onTouchEvent means a swipe is never claimed, and touches go
        // only to the page's children.
        return false
    }

    // disable touch events
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
