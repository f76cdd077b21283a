/*
 * Maps payment type strings to enum constants and falls back to Unknown for any string that does
 * not match.
 */
package e.a.q3.pagetype

/**
 * value is the string that determine matches. For some entries it differs from the constant name,
 * e.g. ICashPay holds "icashPay".
 */
enum class PaymentType(val value: String) {
    CreditCardInstallment("CreditCardInstallment"),
    CreditCardOnce("CreditCardOnce"),
    Family("Family"),
    SevenEleven("SevenEleven"),
    ATM("ATM"),
    CashOnDelivery("CashOnDelivery"),
    LinePay("LinePay"),
    GlobalPay("GlobalPay"),
    CathayPay("CathayPay"),
    CreditCardOnceStripe("CreditCardOnce_Stripe"),
    GooglePay("GooglePay"),
    PXPay("PXPay"),
    JKOPay("JKOPay"),
    ICashPay("icashPay"),
    PayMe("EWallet_PayMe"),
    Aftee("Aftee"),
    HiLife("HiLife"),
    CheckoutDotCom("CreditCardOnce_CheckoutDotCom"),
    CustomOfflinePayment("CustomOfflinePayment"),
    Unknown("Unknown");

    companion object {
        @JvmStatic
        fun determine(value: String): PaymentType {
            // first throws when nothing matches, which is caught to return Unknown. Matching is
            // exact and case-sensitive.
            return try {
                values().first { it.value == value }
            } catch (e: Exception) {
                Unknown
            }
        }
    }
}
