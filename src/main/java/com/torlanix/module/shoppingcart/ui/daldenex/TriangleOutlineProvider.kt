/*
 * Outline of a downward-pointing triangle that fills the view's bounds.
 */
package com.torlanix.module.shoppingcart.ui.daldenex

import android.graphics.Outline
import android.graphics.Path
import android.view.View
import android.view.ViewOutlineProvider

class TriangleOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(view.width.toFloat(), 0f)
            // The apex is at the bottom center, so a 20x10 view gives (0,0), (20,0) and (10,10), a
            // convex path as setConvexPath requires.
            lineTo(view.width.toFloat() / 2, view.height.toFloat())
            lineTo(0f, 0f)
        }
        outline.setConvexPath(path)
    }
}
