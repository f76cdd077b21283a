/*
 * Binds two text views and an inner ConstraintLayout under an outer ConstraintLayout root, and
 * exposes each as a final field.
 */
package e.a.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The container comes last in the parameters but second among the fields. Since it is the only
   * ConstraintLayout argument besides the root, mixing the two up still compiles.
   */
  public TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
