package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.ui.custom.ScrimTapListener

/**
 * Overrides so we can capture touches outside of the sheet to close
 */
class ScrimView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val gestureDetector = GestureDetector(context, ScrimTapListener(this))

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // pass all events to gestureDetector
        gestureDetector.onTouchEvent(event)
        return true
    }
}
