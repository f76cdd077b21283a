/*
 * Binds a scrim and a RecyclerView under a root typed as plain View, so the root of this layout
 * may be any view class.
 */
package e.a.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.ScrimView;

public final class ScrimListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ScrimView scrim;

  @NonNull
  public final RecyclerView list;

  /**
   * rootView is not cast or checked here, so callers can pass whatever root the layout actually
   * produced.
   */
  public ScrimListBinding(@NonNull View rootView, @NonNull ScrimView scrim,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.scrim = scrim;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
