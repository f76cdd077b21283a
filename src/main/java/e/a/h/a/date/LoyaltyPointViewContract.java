package e.a.h.a.date;

/**
 * Marker type. Callers cast it to MemberLoyaltyPointHeader before use.
 */
public interface LoyaltyPointViewContract {
}
