package app.payment.tappay

import android.content.Context

/**
 * A single global slot for the active provider; it stays null until a caller sets it.
 */
object PaymentProviderHolder {
    var provider: PaymentProvider? = null

    /**
     * The provider held for the method, made (and held) when none is held yet. Only Google Pay exists.
     */
    fun getProvider(context: Context, method: PaymentMethod): PaymentProvider =
        provider ?: GooglePayHelper(context).also { provider = it }
}
