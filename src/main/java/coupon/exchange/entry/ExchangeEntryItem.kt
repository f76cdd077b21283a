/*
 * Marker type for the exchange entry presenter; it declares no members.
 */
package coupon.exchange.entry

interface ExchangeEntryItem {
}
