/*
 * Wraps one inflated action-bar layout so that callers can reach its child views as typed fields
 * instead of repeated lookups. The static inflate method builds the view tree and looks up each
 * required child by id. It then returns a binding that holds all of them, or throws an exception
 * naming the first id it could not find. getRoot hands back the top-level layout, which the caller
 * must attach itself.
 */
package e.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

import app.core.ResourceIds;
import app.core.LayoutRes;

public final class ActionbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final IconTextView triangleDown;

  public ActionbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView title, @NonNull IconTextView triangleDown) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
    this.triangleDown = triangleDown;
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned tree is detached, and its root
    // element's layout attributes are not turned into params for any container.
    View rootView = inflater.inflate(LayoutRes.actionbar_retail_store_service_type, null, false);
    // The id is declared outside the labelled block so that, after any break, it still holds the
    // id of the view that was missing, which the error message needs.
    int id;
    // Each lookup breaks out on null and skips the return. Lookups run in the order logo, title,
    // triangle_down, so only the first missing id is reported.
    missingId: {
      id = ResourceIds.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.triangle_down;
      IconTextView triangleDown = rootView.findViewById(id);
      if (triangleDown == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActionbarBinding((ConstraintLayout) rootView, logo, title, triangleDown);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full name, such as one ending in ":id/title" when the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
