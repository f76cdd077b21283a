/*
 * Holds the root and twenty-four child views of a detail-style layout as public final fields, each
 * marked non-null. This class performs no lookup or inflation itself. Whatever constructs it must
 * find every view and pass them in the parameter order below, which matches the field order.
 * getRoot returns the same root that was given to the constructor, as the ViewBinding contract
 * expects.
 */
package e.a.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconTextView backButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView note;

  /**
   * A LinearLayout that holds the tag row; the three tag text fields below are separate
   * references, and nothing in this class ties them to it.
   */
  @NonNull
  public final LinearLayout tagRow;

  /**
   * A HorizontalScrollView accepts at most one direct child, so anything that scrolls sideways
   * here must be wrapped in a single container.
   */
  @NonNull
  public final HorizontalScrollView tagScroll;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText1;

  @NonNull
  public final ConstraintLayout footerBox;

  @NonNull
  public final TextView tagText2;

  @NonNull
  public final TextView tagText3;

  @NonNull
  public final ConstraintLayout priceBox;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * A ConstraintLayout Group is never drawn itself. Setting its visibility or elevation applies
   * that value to every view it references, and those references are declared in the layout rather
   * than here.
   */
  @NonNull
  public final Group group;

  /**
   * The three dividers are typed as plain View, so only base View operations such as visibility
   * and background are available on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView title;

  public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull IconTextView backButton,
      @NonNull TextView caption, @NonNull ConstraintLayout container, @NonNull TextView loading,
      @NonNull TextView note, @NonNull LinearLayout tagRow,
      @NonNull HorizontalScrollView tagScroll, @NonNull TextView originalPrice,
      @NonNull TextView priceText, @NonNull TextView tagText1,
      @NonNull ConstraintLayout footerBox, @NonNull TextView tagText2,
      @NonNull TextView tagText3, @NonNull ConstraintLayout priceBox,
      @NonNull TextView subtitle, @NonNull ProgressBar progress, @NonNull Group group,
      @NonNull View divider1, @NonNull ImageView icon, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.caption = caption;
    this.container = container;
    this.loading = loading;
    this.note = note;
    this.tagRow = tagRow;
    this.tagScroll = tagScroll;
    this.originalPrice = originalPrice;
    this.priceText = priceText;
    this.tagText1 = tagText1;
    this.footerBox = footerBox;
    this.tagText2 = tagText2;
    this.tagText3 = tagText3;
    this.priceBox = priceBox;
    this.subtitle = subtitle;
    this.progress = progress;
    this.group = group;
    this.divider1 = divider1;
    this.icon = icon;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
