package app.webview

/**
 * The third-party payment a ThirdPartyPaymentFragment returns from; None loads its page as it is.
 */
enum class PaymentRedirectType {
    None,
    JKOPay
}
