/*
 * Marker interface for the presenter; LoyaltyPointFragment casts it back to LoyaltyPointPresenter
 * to reach the paging state.
 */
package e.a.h.a.date;

public interface LoyaltyPointPresenterContract {
}
