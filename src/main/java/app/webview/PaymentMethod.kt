/*
 * Payment method choices: JKOPay, or None.
 */
package app.webview

enum class PaymentMethod {
    JKOPay,
    None;
}
