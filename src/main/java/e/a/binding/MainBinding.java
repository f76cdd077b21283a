/*
 * Holds the views of a main screen layout, including a bottom bar, a floating toolbox, a scrim, a
 * service drop-down, and a tab strip with a ViewPager2. The views are passed in ready-made and
 * exposed as final fields. This class does no wiring between them: it neither attaches the tabs to
 * the pager nor connects the scrim to the drop-down.
 */
package e.a.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.base.views.custom.IconTextView;
import com.torlanix.base.views.custom.ScrimView;
import com.torlanix.floatingtoolbox.view.FloatingToolbox;
import com.torlanix.px.service.ServiceDropDownView;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FloatingToolbox floatingToolbox;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IconTextView toolbox;

  @NonNull
  public final ScrimView scrim;

  @NonNull
  public final ServiceDropDownView serviceDropDown;

  @NonNull
  public final TabLayout tabs;

  /**
   * ViewPager2 shows nothing until an adapter is set on it, and that setup happens outside this
   * class.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Eleven views are passed positionally, and several share a type, such as the two
   * ConstraintLayouts. If callers pass them in the wrong order, the code still compiles but
   * silently assigns the wrong view.
   */
  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull FloatingToolbox floatingToolbox, @NonNull View divider, @NonNull RecyclerView list,
      @NonNull ConstraintLayout container, @NonNull IconTextView toolbox,
      @NonNull ScrimView scrim, @NonNull ServiceDropDownView serviceDropDown,
      @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.floatingToolbox = floatingToolbox;
    this.divider = divider;
    this.list = list;
    this.container = container;
    this.toolbox = toolbox;
    this.scrim = scrim;
    this.serviceDropDown = serviceDropDown;
    this.tabs = tabs;
    this.pager = pager;
  }

  /**
   * getRoot returns the outer ConstraintLayout, which is distinct from the inner container field
   * even though both share a type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
