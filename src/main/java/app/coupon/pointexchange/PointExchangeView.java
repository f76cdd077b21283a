/*
 * Marker for the presenter's view; the code casts it to the list activity.
 */
package app.coupon.pointexchange;

public interface PointExchangeView
{
}
