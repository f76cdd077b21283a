/*
 * Pairs a Context with its own DisposableHolder, created fresh for each instance.
 */
package app.promotion.basket;

import android.content.Context;

import app.rx.DisposableHolder;

public class BasketRequestHolder {
    public Context context;
    public DisposableHolder disposableHolder = new DisposableHolder();

    public BasketRequestHolder(Context context) {
        this.context = context;
    }
}
