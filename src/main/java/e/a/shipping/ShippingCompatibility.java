/*
 * Marks a shipping option as compatible or incompatible.
 */
package e.a.shipping;

public enum ShippingCompatibility {
    Compatible,
    Incompatible;

}
