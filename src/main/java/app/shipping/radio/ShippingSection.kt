/*
 * Declares an empty shipping section class with no members or behaviour.
 */
package app.shipping.radio

class ShippingSection
