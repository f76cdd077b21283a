/*
 * Units of a countdown, declared from largest to smallest: day, hour, minute and second.
 */
package e.a.coupon.countdown;

public enum CountdownUnit {
    Day,
    Hour,
    Minute,
    Second
}
