/*
 * Holds the views of a refreshable list screen: a RecyclerView, an empty-state view, a progress
 * bar and a SwipeRefreshLayout under a ConstraintLayout root. The constructor only stores the
 * views it is given.
 */
package e.a.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

public final class ListContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TorlanixEmptyView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The parameters take list before emptyView, unlike the field declarations, so callers must
   * follow this order; swapping them would not compile only because the two types differ.
   */
  public ListContentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull TorlanixEmptyView emptyView, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.list = list;
    this.emptyView = emptyView;
    this.progress = progress;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
