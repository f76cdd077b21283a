/*
 * Payment methods as enum constants; ordinals and values() follow declaration order.
 */
package app.config.model

enum class PaymentMethod {
    PXPay,
    Line,
    JKOPay,
    FBMessenger,
    PayMe,
    GooglePay,
    ICashPay
}
