/*
 * Inflates layout salepage_list_px and wraps its root, which must be a FrameLayout, as a
 * ViewBinding with no child view fields.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.R;

/**
 * Holds the root of one PX sale-page list page (salepage_list_px); the page looks up its views
 * itself.
 */
public final class SalepageListPxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private SalepageListPxBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SalepageListPxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, while passing parent
    // still lets its layout params be applied.
    View root = inflater.inflate(R.layout.salepage_list_px, parent, false);
    // Attaching is done by hand and is skipped when parent is null, even if attachToParent is
    // true.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new SalepageListPxBinding((FrameLayout) root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
