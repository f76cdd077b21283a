/*
 * A row in the coupon history list; getType tells row kinds apart.
 */
package couponhistory.model;

public interface HistoryItem {

    int getType();
}
