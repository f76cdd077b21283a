package e.a.h.a.date;

/**
 * Marker type. Callers cast it to SalePageViewModel before use.
 */
public interface LoyaltyPointViewContract {
}
