/*
 * Finds the scrim view and the RecyclerView of the service drop-down under a given root and keeps
 * them, with the root, in final fields. bind fails fast with a NullPointerException that names the
 * missing id, rather than returning a binding with null views.
 */
package app.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceIds;

/**
 * Holds the views of the service drop-down (layout salepage_list_service_dropdown_layout, merged
 * into its ServiceDropDownView).
 */
public final class SalepageListServiceDropdownLayoutBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View serviceDropDownScrimView;

  @NonNull
  public final RecyclerView serviceList;

  /**
   * The constructor checks nothing; only bind verifies that the views exist.
   */
  public SalepageListServiceDropdownLayoutBinding(@NonNull View root, @NonNull View serviceDropDownScrimView,
      @NonNull RecyclerView serviceList) {
    this.root = root;
    this.serviceDropDownScrimView = serviceDropDownScrimView;
    this.serviceList = serviceList;
  }

  @NonNull
  public static SalepageListServiceDropdownLayoutBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants, so the layout must already be inflated
    // into rootView.
    View scrim = rootView.findViewById(ResourceIds.service_drop_down_scrim_view);
    RecyclerView list = rootView.findViewById(ResourceIds.service_list);
    if (scrim == null || list == null) {
      // When both views are missing, only the scrim's id is named, because it is checked first.
      int missingId = scrim == null ? ResourceIds.service_drop_down_scrim_view : ResourceIds.service_list;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }
    return new SalepageListServiceDropdownLayoutBinding(rootView, scrim, list);
  }
}
