/*
 * Names two kinds of trade sums: TradesSum and OneDayTradesSum.
 */
package e.a.h.a.trades;

public enum TradesType {
    TradesSum, OneDayTradesSum
}
