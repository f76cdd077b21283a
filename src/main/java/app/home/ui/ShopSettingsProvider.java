/*
 * Settings read by the add-to-cart button to set its mode: two flags and four string values.
 */
package app.home.ui;

public interface ShopSettingsProvider {

    boolean isFirstFlagSet();

    String getFirstValue();
    String getSecondValue();
    String getThirdValue();
    String getFourthValue();

    boolean isSecondFlagSet();
}
