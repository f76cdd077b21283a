package app.daldenex.couponselector

/**
 * Posted when the coupon selector should close; it carries nothing.
 */
class CloseEvent
