/*
 * Builds a row of radio buttons, one per IxroRixFilter, inside a radio group that is created
 * lazily on first use. Callers can pre-select a button by position or by its display text. Each
 * button carries its filter as data and shares the single click listener held in clickListener,
 * while itemClickListener is only stored here. The dropdown hooks just keep the dropdown view, and
 * opening or closing does nothing.
 */
package com.torlanix.ixrorix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import app.core.LayoutRes
import app.core.StyleRes
import app.ixrorix.model.IxroRixFilter
import app.search.ui.SearchActions
import app.search.ui.SearchDropdownBinder
import app.search.ui.SearchDropdownView
import app.ixrorix.FilterChangeListener
import app.ixrorix.filter.FilterClickListener
import app.ixrorix.filter.FilterRadioButton
import app.ixrorix.filter.FilterRadioGroupProvider

/**
 * Row of filter radio buttons built from a IxroRixFilter list.
 */
class IxroRixFilterLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), SearchDropdownBinder, SearchActions {

    private val radioGroup: RadioGroup by lazy(FilterRadioGroupProvider(this))

    var searchDropdownView: SearchDropdownView? = null

    @JvmField
    var itemClickListener: FilterChangeListener? = null

    private val rootView: View

    var clickListener: OnClickListener = FilterClickListener(this)

    init {
        rootView = LayoutInflater.from(context).inflate(LayoutRes.search_order_layout, this, true)
    }

    fun checkFirstButton() {
        // An empty group is a no-op instead of failing on getChildAt(0).
        if (radioGroup.childCount == 0) return
        (radioGroup.getChildAt(0) as FilterRadioButton).isChecked = true
    }

    fun setDefaultCheck(defaultTypeCheck: String) {
        // A linear scan checks only the first button whose displayValue matches exactly. With no
        // match nothing changes, and later duplicates stay unchecked.
        for (i in 0..<radioGroup.childCount) {
            val v = radioGroup.getChildAt(i) as FilterRadioButton
            val data = v.getData()
            if (data?.displayValue == defaultTypeCheck) {
                v.isChecked = true
                break
            }
        }
    }

    override fun onClose() {
    }

    override fun onOpen() {
    }

    override fun setISearchDropdownView(dropdownView: SearchDropdownView?) {
        searchDropdownView = dropdownView
    }

    fun setItemClickListener(listener: FilterChangeListener) {
        itemClickListener = listener
    }

    fun setView(filter: List<IxroRixFilter>) {
        // Buttons are only appended and never cleared, so calling setView twice leaves both sets
        // in the group.
        filter.forEach { item ->
            val btn = FilterRadioButton(
                context, null, StyleRes.OrderRadioButtonStyle
            ).also {
                it.setData(item)
                // A null displayValue shows as empty text.
                it.setButtonText(item.displayValue.orEmpty())
                // The listener is read at this point, so replacing clickListener later does not
                // reach buttons already added.
                it.setOnClickListener(clickListener)
            }
            radioGroup.addView(btn)
        }
    }
}
