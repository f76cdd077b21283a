/*
 * Text view that draws icons as glyphs from a bundled font asset, so setting a string id picks the
 * icon.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/*
 * IconTextView - 以文字表示 icon的 View
 */
class IconTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        // The font asset is not loaded when rendered in the layout editor.
        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(
                    context.assets,
                    "fonts/iconEditor.ttf"
            )
        }
    }
}
