/*
 * Declares an empty class with no members, state or behavior.
 */
package app.daldenex.couponselector

class ReservedPlaceholderA
