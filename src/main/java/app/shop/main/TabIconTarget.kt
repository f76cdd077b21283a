/*
 * Picasso target that sets a loaded bitmap as a tab's icon. Prepare and failure callbacks do
 * nothing, so a failed load leaves the tab with text only.
 */
package app.shop.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class TabIconTarget(
    private val tab: TabLayout.Tab,
    private val context: Context
) : Target {
    override fun onPrepareLoad(placeHolder: Drawable?) = Unit
    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) = Unit
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        tab.icon = BitmapDrawable(context.resources, bitmap)
    }
}
