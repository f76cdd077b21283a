/*
 * Holds the root and nineteen child views of a product list item layout, covering image, price,
 * discount, panel, footer and three icon buttons. The constructor stores each argument directly,
 * in the same order as the fields. As with the other bindings here, the views must already exist,
 * and nothing is looked up or checked at run time.
 */
package e.a.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final IconTextView actionIcon;

  @NonNull
  public final TextView panelText;

  @NonNull
  public final TextView priceText;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views are constrained against;
   * moving it, for example with setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * favoriteIcon, shareIcon and actionIcon are all IconTextView. Because their types match, their
   * constructor positions are the only thing that keeps them apart.
   */
  @NonNull
  public final IconTextView favoriteIcon;

  @NonNull
  public final IconTextView shareIcon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView panelIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final ImageView panelImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnail;

  /**
   * This constructor has twenty parameters, with repeated types such as ImageView, TextView and
   * ConstraintLayout. A positional mix-up compiles cleanly and binds the wrong view, so callers
   * must follow this exact order.
   */
  public ProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView discountText, @NonNull ConstraintLayout container,
      @NonNull TextView footerText, @NonNull IconTextView actionIcon, @NonNull TextView panelText,
      @NonNull TextView priceText, @NonNull Guideline guideline,
      @NonNull IconTextView favoriteIcon, @NonNull IconTextView shareIcon,
      @NonNull ImageView badge, @NonNull ImageView image, @NonNull ConstraintLayout footer,
      @NonNull ImageView panelIcon, @NonNull TextView subtitle, @NonNull ConstraintLayout panel,
      @NonNull ImageView panelImage, @NonNull TextView titleText, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.discountText = discountText;
    this.container = container;
    this.footerText = footerText;
    this.actionIcon = actionIcon;
    this.panelText = panelText;
    this.priceText = priceText;
    this.guideline = guideline;
    this.favoriteIcon = favoriteIcon;
    this.shareIcon = shareIcon;
    this.badge = badge;
    this.image = image;
    this.footer = footer;
    this.panelIcon = panelIcon;
    this.subtitle = subtitle;
    this.panel = panel;
    this.panelImage = panelImage;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
