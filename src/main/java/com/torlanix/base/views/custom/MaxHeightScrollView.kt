/*
 * Scroll view that never measures taller than an optional height cap, set in dp or in pixels.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import app.theme.UiHelper

class MaxHeightScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs, 0) {

    private var maxHeightPx = -1

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a cap of 300 px, even an EXACTLY 500 spec from the parent becomes AT_MOST 300. A
        // cap of -1 or 0 passes the parent spec through.
        val adjustedHeightMeasureSpec = if (maxHeightPx > 0) {
            MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, adjustedHeightMeasureSpec)
    }

    fun setMaxHeightDp(dp: Float) {
        this.maxHeightPx = UiHelper.dpToPx(dp, context.resources.displayMetrics)
    }

    fun setMaxHeightPx(px: Int) {
        this.maxHeightPx = px
    }
}
