package payment.wallet;

/** ContactRequirements containing all the requested contact information. */
public class ContactRequirements {
  /**
   * All false unless set, so nothing extra is requested by default.
   */
  public boolean emailRequired;
  public boolean shippingAddressRequired;
  public boolean phoneNumberRequired;
}
