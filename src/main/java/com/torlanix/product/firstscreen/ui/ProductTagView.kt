/*
 * Fills a horizontal LinearLayout with one TextView per string, each drawn on its own
 * GradientDrawable. setTags clears the row first, so each call replaces the earlier tags instead
 * of adding to them.
 */
package com.torlanix.product.firstscreen.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import app.core.ColorRes2

/**
 * A row of tag labels, one per text. Unless the caller gives other colours and text size, each
 * is a white rounded box with a thin frame, as ProductSmallTagView draws it.
 */
class ProductTagView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * JvmOverloads lets Java callers pass only the leading arguments and take the remaining
     * defaults in order.
     */
    @JvmOverloads
    fun setTags(
        tags: List<String>,
        backgroundColor: Int = Color.WHITE,
        textSize: Float = 12f,
        textColor: Int = resources.getColor(ColorRes2.font_secondary_tag),
        frameColor: Int = resources.getColor(ColorRes2.bg_secondary_tag_frame)
    ) {
        removeAllViews()
        val density = resources.displayMetrics.density
        // The inner padding and the gap after each label are both 4dp; at density 2.0 that is 8
        // pixels.
        val padding = (4 * density).toInt()
        for (tag in tags) {
            val frame = GradientDrawable()
            // The stroke is about 1dp but never less than one pixel: at density 0.75, toInt gives
            // 0 and coerceAtLeast raises it to 1.
            frame.setStroke(density.toInt().coerceAtLeast(1), frameColor)
            frame.setColor(backgroundColor)
            frame.cornerRadius = 2 * density
            val label = TextView(context)
            label.text = tag
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            label.setTextColor(textColor)
            label.setPadding(padding, padding, padding, padding)
            label.background = frame
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.marginEnd = padding
            addView(label, params)
        }
    }
}
