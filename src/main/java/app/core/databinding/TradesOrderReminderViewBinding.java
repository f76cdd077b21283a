/*
 * Looks up sixteen views under a given root by id, each typed as the layout declares it, and keeps
 * them with the root in public final fields. bind checks the views one at a time in field order
 * and throws a NullPointerException carrying the resource name of the first missing id, so a
 * binding is either complete or not built. The constructor does no checks, so code that builds the
 * binding directly must supply non-null views itself.
 */
package app.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlanix.base.views.custom.IconTextView;

import app.core.ResourceIds;

/**
 * Holds the views of the trades-order reminder (layout trades_order_reminder_view): the expanded
 * panel with its progress rows and buttons, and the collapsed chip.
 */
public final class TradesOrderReminderViewBinding {
  /**
   * The view passed to bind, kept as is and not cast.
   */
  @NonNull
  public final View root;

  @NonNull
  public final LinearLayout expandView;

  @NonNull
  public final LinearLayout expandClickRegion;

  @NonNull
  public final TextView expandStatusMessage;

  @NonNull
  public final TextView expandStatusDescription;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View processAnimateGroup;

  /**
   * Unlike processAnimateGroup, the view under this id must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar processAnimate;

  @NonNull
  public final TextView establishMessage;

  @NonNull
  public final TextView establishTime;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryAddress;

  /**
   * Its id comes from com.torlanix.R directly, while every other view here uses ResourceIds.
   */
  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final TextView orderListBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout collapseView;

  @NonNull
  public final TextView collapseStatusMessage;

  /**
   * The view under this id must be an IconTextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final IconTextView collapseCloseBtn;

  /**
   * Arguments must follow the field order. Most are TextViews or LinearLayouts, so a swapped pair
   * still compiles and silently binds the wrong view.
   */
  public TradesOrderReminderViewBinding(@NonNull View root, @NonNull LinearLayout expandView, @NonNull LinearLayout expandClickRegion, @NonNull TextView expandStatusMessage, @NonNull TextView expandStatusDescription, @NonNull View processAnimateGroup, @NonNull ProgressBar processAnimate, @NonNull TextView establishMessage, @NonNull TextView establishTime, @NonNull TextView deliveryTime, @NonNull TextView deliveryAddress, @NonNull LinearLayout tagRow, @NonNull TextView orderListBtn, @NonNull TextView confirmBtn, @NonNull LinearLayout collapseView, @NonNull TextView collapseStatusMessage, @NonNull IconTextView collapseCloseBtn) {
    this.root = root;
    this.expandView = expandView;
    this.expandClickRegion = expandClickRegion;
    this.expandStatusMessage = expandStatusMessage;
    this.expandStatusDescription = expandStatusDescription;
    this.processAnimateGroup = processAnimateGroup;
    this.processAnimate = processAnimate;
    this.establishMessage = establishMessage;
    this.establishTime = establishTime;
    this.deliveryTime = deliveryTime;
    this.deliveryAddress = deliveryAddress;
    this.tagRow = tagRow;
    this.orderListBtn = orderListBtn;
    this.confirmBtn = confirmBtn;
    this.collapseView = collapseView;
    this.collapseStatusMessage = collapseStatusMessage;
    this.collapseCloseBtn = collapseCloseBtn;
  }

  /**
   * Pass the root of the inflated layout; every lookup searches it and its descendants.
   */
  @NonNull
  public static TradesOrderReminderViewBinding bind(@NonNull View rootView) {
    // The result of findViewById is cast to the declared type on assignment, so a view of another
    // type under this id throws ClassCastException before the null check runs.
    LinearLayout expandView = rootView.findViewById(ResourceIds.expand_view);
    if (expandView == null) {
      // getResourceName turns the id into a "package:type/name" string for the message, and it
      // throws Resources.NotFoundException if the id is unknown.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.expand_view));
    }
    LinearLayout expandClickRegion = rootView.findViewById(ResourceIds.expand_click_region);
    if (expandClickRegion == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.expand_click_region));
    }
    TextView expandStatusMessage = rootView.findViewById(ResourceIds.expand_status_message);
    if (expandStatusMessage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.expand_status_message));
    }
    TextView expandStatusDescription = rootView.findViewById(ResourceIds.expand_status_description);
    if (expandStatusDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.expand_status_description));
    }
    // Typed as View, so this lookup can fail only when the id is absent.
    View processAnimateGroup = rootView.findViewById(ResourceIds.process_animate_group);
    if (processAnimateGroup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.process_animate_group));
    }
    ProgressBar processAnimate = rootView.findViewById(ResourceIds.process_animate);
    if (processAnimate == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.process_animate));
    }
    TextView establishMessage = rootView.findViewById(ResourceIds.establish_message);
    if (establishMessage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.establish_message));
    }
    TextView establishTime = rootView.findViewById(ResourceIds.establish_time);
    if (establishTime == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.establish_time));
    }
    TextView deliveryTime = rootView.findViewById(ResourceIds.delivery_time);
    if (deliveryTime == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.delivery_time));
    }
    TextView deliveryAddress = rootView.findViewById(ResourceIds.delivery_address);
    if (deliveryAddress == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.delivery_address));
    }
    // It is looked up through com.torlanix.R, so the id must exist in that class.
    LinearLayout tagRow = rootView.findViewById(com.torlanix.R.id.tag_row);
    if (tagRow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.torlanix.R.id.tag_row));
    }
    TextView orderListBtn = rootView.findViewById(ResourceIds.order_list_btn);
    if (orderListBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.order_list_btn));
    }
    TextView confirmBtn = rootView.findViewById(ResourceIds.confirm_btn);
    if (confirmBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.confirm_btn));
    }
    LinearLayout collapseView = rootView.findViewById(ResourceIds.collapse_view);
    if (collapseView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.collapse_view));
    }
    TextView collapseStatusMessage = rootView.findViewById(ResourceIds.collapse_status_message);
    if (collapseStatusMessage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.collapse_status_message));
    }
    // This is the last check; reaching the return means all sixteen lookups found a view.
    IconTextView collapseCloseBtn = rootView.findViewById(ResourceIds.collapse_close_btn);
    if (collapseCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.collapse_close_btn));
    }
    // Arguments follow the constructor's order exactly, with rootView stored as root.
    return new TradesOrderReminderViewBinding(rootView, expandView, expandClickRegion, expandStatusMessage, expandStatusDescription, processAnimateGroup, processAnimate, establishMessage, establishTime, deliveryTime, deliveryAddress, tagRow, orderListBtn, confirmBtn, collapseView, collapseStatusMessage, collapseCloseBtn);
  }
}
