/*
 * Lists the payment kinds: a single credit-card charge, credit-card instalments, and Shop.
 */
package e.a.q3.pagetype;

public enum PaymentType2 {
    CreditCardOnce,
    CreditCardInstallment,
    Shop
}
