/*
 * Login provider kinds, each with a fixed int code from 0 to 3.
 */
package app.settings;

public enum ProviderType {
  Facebook(0), Torlanix(1), ThirdParty(2), None(3);

  public final int value;

  ProviderType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
