/*
 * Carries the presenter to AddCartObserver, which casts this callback back to reach it.
 */
package app.salepage.ui.addtocart;

public class PresenterCartCallback implements SalePageState.CartCallback
{
    public final AddToCartPresenter presenter;

    public PresenterCartCallback(AddToCartPresenter addToCartPresenter) {this.presenter = addToCartPresenter;}

}
