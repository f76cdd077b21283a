/*
 * A caller builds this holder from views it has already found, and the holder inflates nothing
 * itself. It keeps the root privately, exposes the two text views and the hint layout as public
 * final fields, and hands the root back through getRoot.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the shopping-price hint (layout shopping_price_hint_layout): the service
 * title and the price.
 */
public final class GarviNorLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceShoppingPrice;

  @NonNull
  public final TextView serviceShoppingTitle;

  @NonNull
  public final ConstraintLayout shoppingPriceHint;

  public GarviNorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView serviceShoppingPrice,
      @NonNull TextView serviceShoppingTitle, @NonNull ConstraintLayout shoppingPriceHint) {
    this.rootView = rootView;
    this.serviceShoppingPrice = serviceShoppingPrice;
    this.serviceShoppingTitle = serviceShoppingTitle;
    this.shoppingPriceHint = shoppingPriceHint;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
