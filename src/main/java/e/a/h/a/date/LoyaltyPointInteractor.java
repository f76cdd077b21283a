/*
 * Holds the remote source that the presenter and fragment require to be non-null before each
 * request.
 */
package e.a.h.a.date;

public class LoyaltyPointInteractor {
    public LoyaltyPointRemoteSource remoteSource;

    public LoyaltyPointInteractor(LoyaltyPointRemoteSource loyaltyPointRemoteSource) {
        this.remoteSource = loyaltyPointRemoteSource;
    }
}
