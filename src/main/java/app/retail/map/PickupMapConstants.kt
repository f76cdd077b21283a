/*
 * Declares an empty class with no members of its own.
 */
package app.retail.map

class PickupMapConstants
