/*
 * Declares an empty class with no members, state or behavior.
 */
package app.retailstore.pickup.main

class PickupListPlaceholder
