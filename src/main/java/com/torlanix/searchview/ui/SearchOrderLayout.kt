package com.torlanix.searchview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.StyleRes
import app.salepage.OrderType
import app.salepage.OrderTypeListener
import app.salepage.SalePageOrderType
import app.salepage.SearchOrderType
import app.search.filter.OrderRadioButton
import app.search.ui.SearchActions
import app.search.ui.SearchDropdownBinder
import app.search.ui.SearchDropdownView

/**
 * The order list of a dropdown: one radio button per order type. A pick is passed to the order
 * listener and closes the dropdown.
 */
class SearchOrderLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), SearchDropdownBinder, SearchActions {

    private var searchDropdownView: SearchDropdownView? = null

    private var orderTypeListener: OrderTypeListener? = null

    private val radioGroup: RadioGroup

    init {
        LayoutInflater.from(context).inflate(LayoutRes.search_order_layout, this, true)
        radioGroup = findViewById(ResourceIds.radio_group)
    }

    /**
     * Type 0 lists the sale page orders, 1 the search orders and 2 the tag category orders. The
     * curator order of a sale page list shows only when curatorEnabled.
     */
    fun setup(context: Context?, type: Int, curatorEnabled: Boolean) {
        val orderTypes: List<OrderType> = when (type) {
            1 -> SearchOrderType.values().toList()
            else -> SalePageOrderType.values().filter { curatorEnabled || it != SalePageOrderType.c }
        }
        radioGroup.removeAllViews()
        orderTypes.forEach { orderType ->
            val button = OrderRadioButton(context ?: getContext(), null, StyleRes.OrderRadioButtonStyle)
            button.data = orderType
            button.setButtonText(orderType.orderTypeString)
            button.setOnClickListener {
                orderTypeListener?.onOrderTypeSelected(orderType)
                (searchDropdownView as? DropdownLayout)?.collapse(null)
            }
            radioGroup.addView(button)
        }
    }

    fun setOrderListItemClickListener(listener: OrderTypeListener) {
        orderTypeListener = listener
    }

    /**
     * Checks the button whose order type key is the given one.
     */
    fun setDefaultCheck(orderType: String) {
        for (i in 0 until radioGroup.childCount) {
            val button = radioGroup.getChildAt(i) as OrderRadioButton
            if (button.data?.orderType == orderType) {
                button.isChecked = true
                break
            }
        }
    }

    override fun setISearchDropdownView(view: SearchDropdownView?) {
        searchDropdownView = view
    }

    override fun onOpen() {
    }

    override fun onClose() {
    }
}
