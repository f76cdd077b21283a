/*
 * Declares BubbleHelper, an empty class with no members or behaviour.
 */
package app.checkout.radio

class BubbleHelper
