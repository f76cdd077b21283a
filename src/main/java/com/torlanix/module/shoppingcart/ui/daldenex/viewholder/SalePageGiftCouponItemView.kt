/*
 * Shows a gift coupon sale page in the cart in one of two states. The mapped state shows a price
 * and no hint, and the unmapped state shows a shipping-type hint and a masked image. The layout is
 * inflated into this view at construction, and the child views are looked up lazily after that.
 * Both setup methods set the visibility of the hint, price and image mask views, so a reused view
 * can be rebound in either state. Clicks on the cancel button and on the whole view are forwarded
 * to onItemClickListener.
 */
package com.torlanix.module.shoppingcart.ui.daldenex.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.helper.ImageLoader
import app.price.PriceFormatHelper
import app.theme.ThemeColorManager
import app.store.module.shoppingcart.ColorRes
import app.store.module.shoppingcart.DrawableRes
import app.cart.filter.LayoutIds
import app.store.module.shoppingcart.StringRes
import app.cart.filter.ViewIds
import app.shoppingcart.checkout.view.ShoppingCartAdapter
import app.shoppingcart.checkout.item.SalePageItem
import app.shoppingcart.checkout.item.SalePageShippingItem

class SalePageGiftCouponItemView(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {

    /**
     * Lazy so that findViewById runs only after init has inflated the layout. An eager lookup here
     * would run before inflation and find nothing.
     */
    private val productImage by lazy { findViewById<ImageView>(ViewIds.productImage) }
    private val productImageMask by lazy { findViewById<View>(ViewIds.productImageMask) }
    private val productImageMaskText by lazy { findViewById<TextView>(ViewIds.productImageMaskText) }
    private val qtyText by lazy { findViewById<TextView>(ViewIds.qtyText) }
    private val titleText by lazy { findViewById<TextView>(ViewIds.titleText) }
    private val hintText by lazy { findViewById<TextView>(ViewIds.hintText) }
    private val cancelButton by lazy { findViewById<ImageButton>(ViewIds.cancelButton) }
    private val paymentText by lazy { findViewById<TextView>(ViewIds.item_payment) }

    /**
     * Read at click time, so it can be assigned after setup. While it is null, clicks do nothing.
     */
    var onItemClickListener: ShoppingCartAdapter.ShoppingCartListener? = null

    init {
        inflate(context, LayoutIds.shoppingcart_salepage_giftcouponitem_view, this)
    }

    @SuppressLint("StringFormatInvalid")
    fun setupView(wrapper: SalePageItem) {
        // The quantity passes through toInt() before toString(), so the text shows a whole number.
        qtyText.text =
            context.getString(
                StringRes.shopping_cart_exchange_gift_coupon,
                wrapper.salePage.qty.toInt().toString()
            )

        titleText.text = wrapper.salePage.title

        // INVISIBLE rather than GONE keeps the hint's space. It also hides a hint that
        // setupUnMappingView left visible on a reused view.
        hintText.visibility = View.INVISIBLE

        paymentText.visibility = View.VISIBLE
        paymentText.text = PriceFormatHelper.create(wrapper.salePage.price).apply { withoutSymbol = true }.toString()
        paymentText.setTextColor(
            ThemeColorManager.getInstance().getMoneyColor(
                this.resources.getColor(
                    ColorRes.cms_color_regularRed
                )
            )
        )

        val picUrl = wrapper.salePage.picUrl
        // Only "https:" is prepended, so picUrl is expected to start with "//". An empty URL shows
        // the no-data drawable instead.
        if (picUrl.isEmpty()) {
            productImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_cms_nodata))
        } else {
            ImageLoader.getInstance(context).loadImage("https:$picUrl", productImage)
        }

        productImageMask.visibility = View.INVISIBLE
        productImageMaskText.visibility = View.INVISIBLE

        // Both listeners are replaced on every setup, so a reused view reports the sale page it
        // was last bound to.
        cancelButton.setOnClickListener {
            onItemClickListener?.onTelreMexChanged(wrapper.salePage)
        }

        this.setOnClickListener {
            onItemClickListener?.onSalePageRemoved(wrapper.salePage)
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun setupUnMappingView(wrapper: SalePageShippingItem) {
        qtyText.text =
            context.getString(
                StringRes.shopping_cart_exchange_gift_coupon,
                wrapper.salePage.qty.toInt().toString()
            )

        titleText.text = wrapper.salePage.title

        hintText.visibility = View.VISIBLE
        // The shipping type fills the format argument of the hint string.
        hintText.text = context.getString(StringRes.shoppingcart_unmapping_salepage_hint, wrapper.shippingType)

        // Set to GONE here; setupView makes it visible again when a reused view is bound as
        // mapped.
        paymentText.visibility = View.GONE

        val picUrl = wrapper.salePage.picUrl
        if (picUrl.isEmpty()) {
            productImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_cms_nodata))
        } else {
            ImageLoader.getInstance(context).loadImage("https:$picUrl", productImage)
        }

        productImageMask.visibility = View.VISIBLE
        productImageMaskText.visibility = View.VISIBLE
        productImageMaskText.text = context.getString(StringRes.shoppingcart_unmappint_next_checkout)

        cancelButton.setOnClickListener {
            onItemClickListener?.onTelreMexChanged(wrapper.salePage)
        }

        this.setOnClickListener {
            onItemClickListener?.onSalePageRemoved(wrapper.salePage)
        }
    }
}
