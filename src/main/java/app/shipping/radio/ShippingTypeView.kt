/*
 * Defines the base RelativeLayout for a shipping type row. Subclasses must bind a shipping item
 * with its position and display settings, and must accept a radio callback.
 */
package app.shipping.radio

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.shoppingcart.checkout.ShippingTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail

/**
 * The default arguments let subclasses pass only a context, as ShippingTypeListView does.
 */
abstract class ShippingTypeView constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attributeSet, defStyle) {

    abstract fun bindShippingType(position: Int, wrapper: ShippingTypeItem, shipDisplayItems: List<ShopShippingTypeDisplaySettingDetail>)
    abstract fun setOnCheckRadioClickListener(callback: ShippingRadioCallback)
}
