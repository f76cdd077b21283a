package payment.wallet;

/** MerchantConfig contains information regarding a merchant's configuration. */
public class MerchantConfig {
  public CardAuthMethod[] authMethods;
  public CardNetwork[] cardNetworks;

  public MerchantConfig() {
    // Both auth methods are allowed by default; cardNetworks stays null until set.
    authMethods = new CardAuthMethod[] {CardAuthMethod.PanOnly, CardAuthMethod.Cryptogram3DS};
  }
}
