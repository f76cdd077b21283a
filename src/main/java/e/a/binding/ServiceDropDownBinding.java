/*
 * Holds a drop-down panel's views: a divider, an image, a list and a nested ServiceDropDownView.
 * getRoot returns the outer ConstraintLayout.
 */
package e.a.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.px.service.ServiceDropDownView;

public final class ServiceDropDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ServiceDropDownView serviceDropDown;

  /**
   * The parameter order (divider, serviceDropDown, image, list) differs from the field order. The
   * assignments match by name, so callers must follow this signature and not the field list.
   */
  public ServiceDropDownBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ServiceDropDownView serviceDropDown, @NonNull ImageView image,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.list = list;
    this.serviceDropDown = serviceDropDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
