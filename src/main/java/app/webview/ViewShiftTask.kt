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
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val heightDiff: Int = view.getHeight() - r.height()
        val displayMetrics = view.resources.displayMetrics
        val contentViewTop = UiHelper.dpToPx(50f, displayMetrics)
        val offset = -UiHelper.dpToPx(offsetDp, displayMetrics).toFloat()
        
        val sy = (fragment.touchY - r.height()).toInt()
        
        if (heightDiff > contentViewTop) {
            if (fragment.touchY > r.height()) {
                fragment.getWebView()?.scrollBy(0, sy)
                view.translationY = offset
            }
        } else {
            view.translationY = 0f
        }
    }
}
