/*
 * Declares an empty class with no members or behavior.
 */
package cytero

class CouponMappers {
}
