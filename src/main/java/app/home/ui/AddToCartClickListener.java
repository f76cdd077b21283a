/*
 * Routes clicks on an add-to-cart button to that button's presenter, handing the interval to the
 * DebouncedClickListener base, which calls onThrottledClick.
 */
package app.home.ui;

import android.view.View;

import com.torlanix.ui.AddShoppingCartButton;

import app.ui.helper.DebouncedClickListener;

public class AddToCartClickListener extends DebouncedClickListener {
    public final AddShoppingCartButton button;

    public AddToCartClickListener(AddShoppingCartButton button, long intervalMillis) {
        super(intervalMillis);
        this.button = button;
    }

    @Override
    public void onThrottledClick(View v) {
        button.presenter.onAddToCartClicked();
    }
}
