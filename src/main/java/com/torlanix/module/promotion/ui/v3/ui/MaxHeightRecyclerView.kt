/*
 * A RecyclerView whose measured height is limited to half of the height its parent offers.
 */
package com.torlanix.module.promotion.ui.v3.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    private val className = MaxHeightRecyclerView::class.java.simpleName

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Measures with at most half of the given height spec.
        try {
            // Integer division, so an offered size of 1601 gives at most 800. AT_MOST lets the
            // list be shorter, but no taller.
            val screenHeight = MeasureSpec.getSize(heightSpec) / 2
            val measureSpec = MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST)
            super.onMeasure(widthSpec, measureSpec)
        } catch (exception: Exception){
            exception.toString()
        }

    }
}
