/*
 * Holds the payment promotion list and whether it is expanded, shared with the view holder.
 */
package e.a.b.a.a.a.u.designatepromotion

import android.util.TypedValue
import app.module.api.config.ItemAmountProvider
import app.core.TorlaNixApp

data class DesignatePaymentPromotionWrapper(
    val items: List<CreditCardPromotionItemWrapper>,
    var isExpanded: Boolean = false
) : ItemAmountProvider {
    /**
     * Holds 14dp converted to whole pixels at construction; at density 3.0 that is 42.
     */
    override val deliveryType: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 14f, TorlaNixApp.getAppResources().displayMetrics
    ).toInt()
    override val minQuantity: Int = 32
}
