/*
 * Check box that replaces the platform box with a vector drawable at its start side.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import app.resources.string.ModuleDrawableResources
import app.ui.custom.SilentClickListener

class VectorIconCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs, 0) {
    init {

        if (!isInEditMode) {
            // Without clearing the button drawable, the default box would be drawn next to the
            // vector. The layout editor keeps the default.
            buttonDrawable = null

            setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawable(ModuleDrawableResources.ic_checkbox),
                null,
                null,
                null
            )
        }

        setOnClickListener(SilentClickListener)
    }
}
