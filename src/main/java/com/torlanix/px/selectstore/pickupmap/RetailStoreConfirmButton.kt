/*
 * Button that takes its text colour and primary background from the shared theme manager and
 * centres its text.
 */
package com.torlanix.px.selectstore.pickupmap

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import app.theme.ThemeColorManager

class RetailStoreConfirmButton constructor(
    context: Context,
    attr: AttributeSet
) : AppCompatButton(context, attr, 0) {

    /**
     * Runs after the superclass constructor applies the XML attributes, so these settings override
     * any set in the layout.
     */
    init {
        val themeColor = ThemeColorManager.getInstance()
        setTextColor(themeColor.primaryBtnTextColor)
        background = ThemeColorManager.getInstance().createPrimaryBtnBackground(context)
        gravity = Gravity.CENTER
    }
}
