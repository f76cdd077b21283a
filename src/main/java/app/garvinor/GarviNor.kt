/*
 * Shows a hint with the current shopping price for a service type, kept hidden until a price
 * loads. The init block inflates the layout, binds its two text views and applies the style;
 * loadShoppingPrice then fetches the price and, if it is nonzero, fills the title and price and
 * starts a fade-in whose listener makes this view visible. A zero or missing price sets the view
 * to GONE.
 */
package app.garvinor

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.R
import app.api.client.TorlaNixApiClientCoroutines
import app.binding.GarviNorLayoutBinding
import app.price.PriceFormatHelper
import app.retailstore.select.ManagerFactory
import app.salepage.list2.ServiceType
import app.settings.AppConfig
import app.theme.ThemeColorManager
import app.theme.UiHelper
import kotlinx.coroutines.launch
import java.math.BigDecimal

@SuppressLint("ViewConstructor")
class GarviNor @JvmOverloads constructor(
        val activity: FragmentActivity,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(activity, null, defStyleAttr) {

    lateinit var binding: GarviNorLayoutBinding

    /**
     * The view starts GONE, so it stays hidden until a nonzero price has been loaded and the
     * fade-in ends.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.shopping_price_hint_layout, this, false)
        addView(view)
        bindViews(view)

        visibility = View.GONE
        background = context.getDrawable(R.drawable.bg_shopping_price_hint)
        val res = resources
        elevation = UiHelper.dpToPx(5f, res.displayMetrics).toFloat()
        id = View.generateViewId()
        binding.serviceShoppingPrice.setTextColor(ThemeColorManager.getInstance()
                .getMoneyColor(res.getColor(R.color.cms_color_regularRed, context.theme)))
    }

    fun loadShoppingPrice(serviceType: ServiceType, isShowListener: () -> Unit) {
        // The request runs in the activity's lifecycleScope, so it is cancelled with the activity;
        // any exception leaves the view as it was.
        activity.lifecycleScope.launch {
            try {
                val shoppingPrice = fetchShoppingPrice(serviceType)

                // compareTo is used instead of equals so that 0.00 counts as zero just like 0,
                // since BigDecimal.equals also compares scale.
                when {
                    shoppingPrice.compareTo(BigDecimal.ZERO) != 0 -> {
                        updateServiceTitle(serviceType)
                        updatePrice(shoppingPrice)
                        fadeIn()
                        isShowListener()
                    }
                    else -> hide()
                }
            } catch (e: Exception) {
                // errors are ignored
            }
        }
    }

    /**
     * A null anywhere along the response chain, whether response, body, data or price, becomes
     * ZERO, which the caller treats as hide.
     */
    private suspend fun fetchShoppingPrice(serviceType: ServiceType): BigDecimal {
        return TorlaNixApiClientCoroutines.getCurrentShoppingPrice(AppConfig.shopId, serviceType.value)?.body()?.data?.price
                ?: BigDecimal.ZERO
    }

    private fun hide() {
        visibility = View.GONE
    }

    private fun updateServiceTitle(serviceType: ServiceType) {
        setServiceShoppingTitle(serviceType)
    }

    private fun updatePrice(shoppingPrice: BigDecimal) {
        setShoppingPrice(shoppingPrice)
    }

    private fun fadeIn() {
        // Animates the alpha of the inflated child layout, not of this view itself, from 0 to 1
        // over 200 ms.
        val fadeIn = ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0f, 1f)
        fadeIn.duration = 200
        fadeIn.interpolator = LinearInterpolator()
        // the hint itself becomes visible once the animation ends
        fadeIn.addListener(HintAnimatorListener(this))
        fadeIn.start()
    }

    @SuppressLint("StringFormatInvalid")
    private fun setServiceShoppingTitle(serviceType: ServiceType) {
        // Uses the text of the first stored service whose type matches; with no match the format
        // argument is an empty string.
        binding.serviceShoppingTitle.text = context.getString(R.string.shopping_price_with_service_type,
                ManagerFactory(binding.root.context)
                        .retailStorePrefManager
                        .getServiceList().firstOrNull { it.type == serviceType }
                        ?.text
                        ?: "")
    }

    private fun setShoppingPrice(price: BigDecimal) {
        // withoutSymbol is set before toString, so the text holds only the formatted amount.
        binding.serviceShoppingPrice.text = PriceFormatHelper.create(price).apply {
            withoutSymbol = true
        }.toString()
    }

    private fun bindViews(rootView: View) {
        val serviceShoppingPrice = rootView.findViewById<TextView?>(R.id.service_shopping_price)
        val serviceShoppingTitle = rootView.findViewById<TextView?>(R.id.service_shopping_title)
        // The price view is checked first, so if both views are absent only the price view's ID is
        // named.
        if (serviceShoppingPrice == null || serviceShoppingTitle == null) {
            val missingId = if (serviceShoppingPrice == null) R.id.service_shopping_price else R.id.service_shopping_title
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        binding = GarviNorLayoutBinding(rootView as ConstraintLayout, serviceShoppingPrice, serviceShoppingTitle, rootView)
    }
}
