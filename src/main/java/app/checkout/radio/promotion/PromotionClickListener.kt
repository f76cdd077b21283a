package app.checkout.radio.promotion

import android.view.View

class PromotionClickListener(
    private val wrapper: DesignatePaymentPromotionItemWrapper,
    private val listener: (Long) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicking an already selected promotion reports 0 to clear the selection
        val id = if (wrapper.isSelected) 0L else wrapper.id
        listener(id)
    }
}
