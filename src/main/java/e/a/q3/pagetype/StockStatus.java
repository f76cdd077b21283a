/*
 * Lists the stock or listing states of an item as plain constants.
 */
package e.a.q3.pagetype;

public enum StockStatus {
    Normal,
    NoStart,
    SoldOut,
    UnListing,
    IsClosed
}
