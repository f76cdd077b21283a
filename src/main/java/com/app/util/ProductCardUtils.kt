package com.app.util

import android.view.View

/**
 * Helpers for product cards shown in lists.
 */
object ProductCardUtils {
    /** Keeps the card's list position on its view, so handlers on the card can tell which row it is. */
    fun bindPosition(view: View, position: Int) {
        view.tag = position
    }
}
