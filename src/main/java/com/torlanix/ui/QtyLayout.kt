/*
 * A quantity picker built from an inflated layout that holds a minus button, a plus button and a
 * read-only text field. The qty property reads and writes that field. Every write of qty or maxQty
 * runs updateButtons again, so the button states and icons follow the value. Click handling is
 * left to listeners passed in from outside.
 */
package com.torlanix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.core.ColorRes2
import app.core.DrawableRes2
import app.core.LayoutRes
import app.core.ResourceIds
import app.home.ui.QtyLayoutTextWatcher
import app.theme.UiHelper

class QtyLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var qty: Int
        get() {
            // A blank field is reset to 1 before parsing, so reading qty never parses an empty
            // string and also writes to the field as a side effect.
            if (etQty.text.isBlank()) {
                etQty.setText(1.toString())
            }
            return etQty.text.toString().toInt()
        }
        set(qty) {
            etQty.setText(qty.toString())
            updateButtons(qty)
        }

    var maxQty = 0
        set(maxQty) {
            field = maxQty
            // Reads qty through its getter, so a blank field is set back to 1 here too.
            updateButtons(qty)
        }
    lateinit var etQty: EditText
    private lateinit var imgBtnMinus: ImageButton
    private lateinit var imgBtnPlus: ImageButton

    fun setMinusListener(listener: View.OnClickListener?) {
        imgBtnMinus.setOnClickListener(listener)
    }

    fun setPlusListener(listener: View.OnClickListener?) {
        imgBtnPlus.setOnClickListener(listener)
    }

    fun updateButtons(qty: Int) {
        imgBtnMinus.isEnabled = qty > 1
        // maxQty starts at 0, so plus stays inactive until a maximum is set; with maxQty 5, a qty
        // of 5 leaves plus inactive while minus stays enabled.
        imgBtnPlus.isActivated = qty < maxQty
        val textColor =
            ContextCompat.getColor(context, ColorRes2.cms_color_regularRed)

        if (imgBtnPlus.isActivated) {
            val tintedDrawable = UiHelper.createTintedDrawableFromRes(
                imgBtnPlus.context,
                DrawableRes2.btn_item_add,
                textColor,
                textColor
            )
            imgBtnPlus.setImageDrawable(tintedDrawable)
        } else {
            imgBtnPlus.setImageResource(DrawableRes2.btn_item_add_disable)
        }

        if (imgBtnMinus.isEnabled) {
            val tintedDrawable = UiHelper.createTintedDrawableFromRes(
                context,
                DrawableRes2.btn_item_minus,
                textColor,
                textColor
            )
            imgBtnMinus.setImageDrawable(tintedDrawable)
        } else {
            imgBtnMinus.setImageResource(DrawableRes2.btn_item_minus_disable)
        }
    }

    fun moveCursorToEnd() {
        etQty.setSelection(etQty.length())
    }

    init {
        val layout = inflate(context, LayoutRes.sku_qty_layout, this)
        imgBtnMinus = layout.findViewById(ResourceIds.addcart_btn_qty_minus)
        imgBtnPlus = layout.findViewById(ResourceIds.addcart_btn_qty_plus)
        etQty = layout.findViewById(ResourceIds.addcart_qty)

        etQty.setText(1.toString())
        etQty.isEnabled = false
        etQty.setOnClickListener(null)

        moveCursorToEnd()

        // Attached last, so the initial text of 1 set above does not reach the watcher.
        etQty.addTextChangedListener(QtyLayoutTextWatcher(this))
    }
}
