package app.payment.tappay

/**
 * A single global slot for the active provider; it stays null until a caller sets it.
 */
object PaymentProviderHolder {
    var provider: PaymentProvider? = null
}
