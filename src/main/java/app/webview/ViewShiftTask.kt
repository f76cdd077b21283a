/*
 * A Runnable that checks how much the visible window is shorter than the view. When the gap
 * exceeds 50dp and the last touch lies below the visible area, it scrolls the WebView by the
 * overlap and lifts the view by offsetDp. When the gap is 50dp or less, it resets the lift.
 */
package app.webview

import android.graphics.Rect
import android.view.View
import app.theme.UiHelper

class ViewShiftTask(
    val fragment: WebViewFragment,
    val view: View,
    val offsetDp: Float,
) : Runnable {

    override fun run() {
        val visibleFrame = Rect()
        view.getWindowVisibleDisplayFrame(visibleFrame)
        val heightDiff: Int = view.getHeight() - visibleFrame.height()
        val displayMetrics = view.resources.displayMetrics
        val contentViewTop = UiHelper.dpToPx(50f, displayMetrics)
        val offset = -UiHelper.dpToPx(offsetDp, displayMetrics).toFloat()
        
        // For example, with touchY 1500 and a visible height of 1200, the WebView scrolls by 300
        // px.
        val scrollDistance = (fragment.touchY - visibleFrame.height()).toInt()
        
        if (heightDiff > contentViewTop) {
            if (fragment.touchY > visibleFrame.height()) {
                fragment.getWebView()?.scrollBy(0, scrollDistance)
                view.translationY = offset
            }
        } else {
            view.translationY = 0f
        }
    }
}
