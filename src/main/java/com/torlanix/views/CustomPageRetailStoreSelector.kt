/*
 * Shows the current retail store shipping mode for a custom page and opens the store selection
 * screen when tapped. bindPageCode reads RetailStorePrefs to choose the delivery or pickup icon
 * and text, and it bolds the store name. It also publishes the stored location id through a
 * LiveData and passes a hint message to the listener. Both that hint and the click handler use the
 * listener, so setListener should be called before bindPageCode, or the hint is dropped.
 */
package com.torlanix.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import app.core.LayoutRes
import app.core.MainPageCallback
import app.core.ResourceIds
import app.core.ResourceIds2
import app.livedata.ConsumableLiveData
import app.navigation2.Navigator
import app.prefs.misc.RetailStorePrefs
import app.retailstore.select.RetailStoreManager
import app.retailstore.select.ui.SelectStoreTabFragment.TabType
import e.a.shipping.ShippingType
import app.theme.UiHelper
import app.util.StringUtils
import com.torlanix.base.views.custom.IconTextView

/**
 * Only the two-argument constructor exists, hence the suppressed lint warning about view
 * constructors.
 */
@SuppressLint("ViewConstructor")
class CustomPageRetailStoreSelector(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private var listener: MainPageCallback? = null

    /**
     * The LiveData is created only on first access through _retailStoreLocationId; callers observe
     * it read-only via retailStoreLocationId.
     */
    private val retailStoreLocationIdLazy = lazy {
        ConsumableLiveData<Int>()
    }
    private val iconView: TextView
    private val addressView: TextView

    init {
        val view = inflate(context, LayoutRes.custom_page_retail_store_selector, this)
        iconView = view.findViewById<IconTextView>(ResourceIds.custom_page_retail_store_selector_icon)
        addressView = view.findViewById<TextView>(ResourceIds.custom_page_retail_store_selector_text)
    }

    private val _retailStoreLocationId: ConsumableLiveData<Int>
        get() = retailStoreLocationIdLazy.value
    val retailStoreLocationId: LiveData<Int>
        get() = _retailStoreLocationId


    fun setListener(listener: MainPageCallback) {
        this.listener = listener
        // Each tap turns off the page bubble hint in prefs, asks the listener to refresh, then
        // launches the store selector.
        setOnClickListener {
            RetailStorePrefs.getInstance(context)
                .setShouldShowCustomPageBubbleHint(false)
            this.listener?.onRefresh()
            setOnClickListenerForLaunchingNavigationUri(context)
        }
    }

    private fun setBubbleHintMessage(message: String) {
        // Does nothing while no listener is set; otherwise the hint text is handed to handleUri
        // and the listener is then closed.
        listener?.run {
            handleUri(message)
            onClose()
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun bindPageCode(pageCode: String) {
        val retailStorePrefs = lazy { RetailStorePrefs.getInstance(context) }
        val channel = retailStorePrefs.value.retailStoreChannels.find { it.pageCode == pageCode }
        // A missing channel for the page code, or an isShowAddress of false or null, both return
        // here without touching visibility, so a view hidden earlier stays hidden.
        if (channel?.isShowAddress != true) {
            return
        } else {
            visibility = View.VISIBLE

            val currentLocationId =
                RetailStorePrefs.getInstance(context).locationId
            // Posts only on first bind or when the stored id has changed; for example, a held
            // value of 12 and a stored id of 12 post nothing.
            if (_retailStoreLocationId.value == null || currentLocationId != _retailStoreLocationId.value) {
                _retailStoreLocationId.postValue(currentLocationId)
            }
            // Must run before any click, since the click handler reads currentMode to pick the
            // initial tab.
            currentMode =
                ShippingType.from(RetailStorePrefs.getInstance(context).selectedShippingType)
            val storeName = StringUtils.toDisplayText(
                context.getString(
                    ResourceIds2.custom_page_retail_store_name,
                    RetailStorePrefs.getInstance(context).locationStoreName
                )
            )

            when (currentMode) {
                ShippingType.RetailStoreDelivery -> {
                    iconView.text =
                        context.getString(ResourceIds2.icon_delivery_scooter_frame)
                    UiHelper.setIconFontTypeface(iconView)
                    val deliveryAddress =
                        RetailStorePrefs.getInstance(context).deliveryAddress
                    val message = context.getString(
                        ResourceIds2.custom_page_retail_store_selection_delivery_address,
                        storeName,
                        deliveryAddress
                    )
                    addressView.text = message.highlightStoreName(storeName)
                    val bubbleHint = context.getString(
                        ResourceIds2.custom_page_retail_store_delivery_bubble_hint,
                        storeName
                    )
                    setBubbleHintMessage(bubbleHint)
                }
                ShippingType.RetailStorePickup -> {
                    iconView.text = context.getString(ResourceIds2.icon_store_frame)
                    UiHelper.setIconFontTypeface(iconView)
                    val message = context.getString(
                        ResourceIds2.custom_page_retail_store_selection_pickup,
                        storeName
                    )
                    addressView.text = message.highlightStoreName(storeName)
                    val bubbleHint =
                        context.getString(ResourceIds2.custom_page_retail_store_pickup_bubble_hint)
                    setBubbleHintMessage(bubbleHint)
                }
                else -> {
                    // Any other shipping type hides the selector and skips the hint.
                    visibility = View.GONE
                    return
                }
            }
        }
    }

    /**
     * Stays uninitialised until bindPageCode reaches the assignment, which is why the click path
     * checks isInitialized.
     */
    private lateinit var currentMode: ShippingType

    private fun setOnClickListenerForLaunchingNavigationUri(context: Context) {
        val modeList =
            listOf(TabType.Delivery, TabType.Pickup)
                .mapTo(ArrayList()) { it.type }
        // Index 1 matches Pickup in modeList and 0 matches Delivery, so a click before any bind
        // opens the Delivery tab.
        val isPickupMode = ::currentMode.isInitialized && currentMode == ShippingType.RetailStorePickup
        Navigator.retailStoreSelectRoute(
            modeList,
            if (isPickupMode) 1 else 0,
            RetailStoreManager.NavigationTarget.Back.value
        ).onAttach(context)
    }

    private fun String.highlightStoreName(storeName: String): SpannableString {
        val boldStyle = StyleSpan(Typeface.BOLD)
        // Only the first occurrence is bolded; for "Pickup at Store A" with store name "Store A",
        // start is 10 and end is 17, and the exclusive flags keep the bold from spreading to text
        // inserted at either edge.
        val startIndex = indexOf(storeName)
        val endIndex = startIndex + storeName.length
        val spannableStrings = SpannableString(this)
        spannableStrings.setSpan(boldStyle, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStrings
    }
}
