/*
 * Lets a RecyclerView grow with its content only up to a set height, given in dp or in pixels.
 */
package com.torlanix.module.shoppingcart.ui.daldenex.shippingfooter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.theme.UiHelper

class MaxHeightRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Zero or any negative value means no cap, so setMaxHeightPx(0) turns the limit off.
     */
    private var maxHeight = -1

    fun setMaxHeightDp(maxHeightDp: Float) {
        maxHeight = UiHelper.dpToPx(maxHeightDp, context.resources.displayMetrics)
    }

    fun setMaxHeightPx(maxHeightPx: Int) {
        this.maxHeight = maxHeightPx
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val newHeightSpec = when {
            // Replaces the parent's spec entirely. With a 300px cap, both an EXACTLY 500 spec and
            // an UNSPECIFIED spec become AT_MOST 300.
            maxHeight > 0 -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else -> heightSpec
        }
        super.onMeasure(widthSpec, newHeightSpec)
    }
}
