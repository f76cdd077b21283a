/*
 * Lists the payment methods a provider can be requested for.
 */
package app.payment.tappay

enum class PaymentMethod {
    GooglePay,
}
