/*
 * Lays out points-pay option views supplied by an adapter and marks one of them as selected. The
 * initializer works out the usable row width from the display width minus the sku left and right
 * paddings. setSelect then changes the selection state across every button held in the child rows.
 */
package com.torlanix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import app.core.DimenResources
import app.home.ui.PointsPayLayout
import app.product.sku.points.FlowLayout
import app.theme.UiHelper

class AutoPlacePointsPayView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    private var contentWidth = 0
    var adapter: PointsPayLayout? = null
    var cellWidth: Int

    val views: List<View>
        get() = adapter?.itemViews ?: ArrayList()

    var extraHelper: FlowLayout? = null
    var propName: String? = null

    init {
        // Example: a 1080-pixel-wide display with 32-pixel paddings on each side gives 1080 - 32 -
        // 32 = 1016.
        cellWidth = (
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
                .width - UiHelper.getDimenPixelSize(DimenResources.sku_left_padding)) -
            UiHelper.getDimenPixelSize(DimenResources.sku_right_padding)
        contentWidth = cellWidth
    }

    fun setSelect(selectIndex: Int) {
        /* deselected all others */
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewGroup) {
                val childViewGroup = child
                for (k in 0 until childViewGroup.childCount) {
                    val btn = childViewGroup.getChildAt(k)
                    btn.isSelected = false
                }
            }
        }

        /* select a specific child */
        val firstChild = getChildAt(0)
        if (firstChild is ViewGroup) {
            val childViewGroup = firstChild
            val btn = childViewGroup.getChildAt(selectIndex)
            btn.isSelected = true
        }
    }

}
