/*
 * Callbacks a buy-extra host implements; BuyExtraPresenterCallback calls onDataChanged after a
 * matched result.
 */
package app.shoppingcart.buyextra;

public interface BuyExtraViewCallback {
    void onDataChanged();
    void onRefreshRequested();
}
