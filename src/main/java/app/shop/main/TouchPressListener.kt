/*
 * Touch listener that mirrors press state and fires the callback on ACTION_UP. It returns true for
 * every event, consuming it so the view's own click handling never runs.
 */
package app.shop.main

import android.view.MotionEvent
import android.view.View

class TouchPressListener(private val onClick: () -> Unit) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.isPressed = true
            MotionEvent.ACTION_UP -> {
                view.isPressed = false
                onClick()
            }
            MotionEvent.ACTION_CANCEL -> view.isPressed = false
        }
        return true
    }
}
