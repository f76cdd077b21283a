package payment.wallet;

/**
 * Tags each request so a TaskListener can tell which reply it received.
 */
public enum PrimeType {
    GetPrime, GetGooglePayPrime, GetLinePayPrime, GetSamsungPayPrime, GetJkoPayPrime, GetEasyWalletPrime,
    GetFraudId, LogTask, ConfirmLinePay, ConfirmJkoPay, ConfirmEasyWallet
}
