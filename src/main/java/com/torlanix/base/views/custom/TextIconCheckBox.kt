/*
 * Check box that draws its box as font-glyph icons instead of the platform drawable. At
 * construction it builds two drawables sized from the iconFontSizeDp attribute. One is a state
 * list that switches between unselected and selected glyphs, used while the box is enabled. The
 * other shows only the faded unselected glyph, used while it is disabled. setEnabled swaps between
 * them.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.resources.string.ColorResources
import app.resources.string.StringIds
import app.resources.string.StyleableResources
import app.theme.UiHelper
import app.ui.custom.SilentClickListener

class TextIconCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs, 0) {
    val size: Float
    val checkedDrawable: StateListDrawable
    val uncheckedDrawable: StateListDrawable

    init {

        val a = context.obtainStyledAttributes(attrs, StyleableResources.TextIconCheckBox, 0, 0)
        // The size is read as a float in dp. Without the attribute it is 32 × 0.75 = 24.
        size = a.getFloat(
            StyleableResources.TextIconCheckBox_iconFontSizeDp,
            32f * 0.75f
        )
        a.recycle()

        // Normal state shows the unselected glyph, and the checked state shows the selected glyph
        // in blue.
        checkedDrawable = UiHelper.createTextIconStateDrawable(
            context = context,
            normalTextRes = StringIds.icon_checkbox_unselected,
            checkedTextRes = StringIds.icon_checkbox_selected,
            xpPixel = size,
            fontUnit = TypedValue.COMPLEX_UNIT_DIP,
            roundDefaultColor = ContextCompat.getColor(context, ColorResources.cms_color_black_865),
            roundCheckedColor = ContextCompat.getColor(context, ColorResources.cms_color_regularBlue)
        )
        // Has only the unselected glyph in a half-transparent colour, so checking does not change
        // it.
        uncheckedDrawable = UiHelper.createTextIconStateDrawable(
            context = context,
            normalTextRes = StringIds.icon_checkbox_unselected,
            xpPixel = size,
            fontUnit = TypedValue.COMPLEX_UNIT_DIP,
            roundDefaultColor = ContextCompat.getColor(context, ColorResources.cms_color_black_20_alpha_50)
        )

        // Clearing the button drawable removes the default box. The glyph then sits at the start
        // side, and in the layout editor the default box stays.
        if (!isInEditMode) {
            buttonDrawable = null
            setCompoundDrawablesWithIntrinsicBounds(checkedDrawable, null, null, null)
        }

        setOnClickListener(SilentClickListener)
    }


    override fun setEnabled(enabled: Boolean) {
        // Chooses the drawable before the enabled state changes: enabled gives the checkable glyph
        // set, disabled gives the faded one.
        setCompoundDrawablesWithIntrinsicBounds(
            if (enabled) checkedDrawable else uncheckedDrawable,
            null,
            null,
            null
        )
        super.setEnabled(enabled)
    }
}
