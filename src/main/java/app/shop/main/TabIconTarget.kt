package app.shop.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.android.material.tabs.TabLayout
import e.h.a.e0
import e.h.a.v

/**
 * Sets the loaded bitmap as the tab icon; placeholder and error callbacks leave the icon
 * unchanged.
 */
class TabIconTarget(
    private val tab: TabLayout.Tab,
    private val context: Context
) : e0 {
    override fun b(placeHolder: Drawable?) = Unit
    override fun a(e: Exception, errorDrawable: Drawable?) = Unit
    /**
     * Wraps the bitmap with the context resources so it is scaled for the screen density.
     */
    override fun c(bitmap: Bitmap, from: v.d) {
        tab.icon = BitmapDrawable(context.resources, bitmap)
    }
}
