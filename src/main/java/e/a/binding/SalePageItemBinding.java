/*
 * Holds a sale-page item layout with an icon, an image, two nested ConstraintLayouts and a label
 * and value pair. The constructor only stores the views it receives, and getRoot returns the outer
 * layout.
 */
package e.a.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SalePageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * itemContainer and row are both ConstraintLayout, and label and value are both TextView, so
   * swapping either pair of arguments compiles without error and binds the views the wrong way
   * round.
   */
  public SalePageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView image,
      @NonNull ConstraintLayout row, @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemContainer = itemContainer;
    this.image = image;
    this.row = row;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
