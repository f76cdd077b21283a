/*
 * Wraps one inflated row view: the root is cast to LinearLayout, and its text view and image view
 * are found by id.
 */
package app.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.core.R;

/**
 * Holds the views of one row of the service drop-down (salepage_list_service_dropdown_item): the
 * service name and its check mark.
 */
public final class SalepageListServiceDropdownItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final ImageView check;

  /**
   * The constructor stores its arguments as given, with no checks.
   */
  public SalepageListServiceDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceText, @NonNull ImageView check) {
    this.rootView = rootView;
    this.serviceText = serviceText;
    this.check = check;
  }

  @NonNull
  public static SalepageListServiceDropdownItemBinding bind(@NonNull View rootView) {
    // No null check follows the lookups, so a view missing from the row is stored as null. Each
    // cast throws ClassCastException if the root or a found view has a different type.
    return new SalepageListServiceDropdownItemBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.service_text), (ImageView) rootView.findViewById(R.id.check));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
