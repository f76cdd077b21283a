/*
 * Maps payment type strings to enum constants by each constant's value string, which for some
 * constants differs from the constant name.
 */
package com.torlanix.data.model.shoppingcart.v4

enum class StatisticsTypeDef(val value: String) {

    StorePay("StorePay"),
    CreditCardInstallment("CreditCardInstallment"),
    CreditCardOnce("CreditCardOnce"),
    ATM("ATM"),
    CashOnDelivery("CashOnDelivery"),
    LinePay("LinePay"),
    GlobalPay("GlobalPay"),
    CathayPay("CathayPay"),
    CreditCardOnce_Stripe("CreditCardOnce_Stripe"),
    PXPay("PXPay"),
    JKOPay("JKOPay"),
    /**
     * The value differs from the name in case, so from("ICashPay") returns null.
     */
    ICashPay("icashPay"),
    FreeOfCharge("FreeOfCharge"),
    PayMe("EWallet_PayMe"),
    Aftee("Aftee"),
    GooglePay("GooglePay"),
    CheckoutDotCom("CreditCardOnce_CheckoutDotCom"),
    CustomOfflinePayment("CustomOfflinePayment");

    companion object {
        /**
         * Scans all constants in declaration order and compares case-sensitively; a null or
         * unmatched value returns null.
         */
        fun from(value: String?): StatisticsTypeDef? {
            StatisticsTypeDef.values().forEach {
                if (it.value == value) return it
            }
            return null
        }
    }
}
