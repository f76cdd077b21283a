/*
 * Wraps a PopupWindow that holds an inflated bubble-hint layout and ties its visibility to the
 * anchor view's scrolling. show moves the scroll listener to the new anchor and makes a tap run
 * onClickAction before dismissing the popup.
 */
package app.ui.bubble

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import app.cart.filter.LayoutIds

class BubbleHintPopup(context: Context) {

    val popupWindow: PopupWindow
    private var anchorView: View? = null
    var onClickAction: (() -> Unit)? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.bubble_hint_top, null)
        popupWindow = PopupWindow(contentView)
        // An animation style of 0 shows and hides the popup without animation.
        popupWindow.animationStyle = 0
        popupWindow.isClippingEnabled = true
    }

    /**
     * A negative top in the anchor's local visible rect hides the content and disables it, so it
     * cannot be tapped. With no anchor, the rect stays all zeros and the content is shown.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        val mr = Rect()
        anchorView?.getLocalVisibleRect(mr)
        if (mr.top < 0) {
            popupWindow.contentView.visibility = View.INVISIBLE
            popupWindow.contentView.isEnabled = false
        } else {
            popupWindow.contentView.visibility = View.VISIBLE
            popupWindow.contentView.isEnabled = true
        }
    }

    fun show(view: View) {
        // The listener is removed from the previous anchor's observer first, so only the current
        // anchor's scrolling drives the popup.
        anchorView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        anchorView = view
        anchorView?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
        popupWindow.contentView.setOnClickListener {
            onClickAction?.invoke()
            popupWindow.dismiss()
        }
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
