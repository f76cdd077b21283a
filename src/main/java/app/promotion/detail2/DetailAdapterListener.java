/*
 * Ties the adapter's method-less ActionListener interface to the fragment that installs it.
 */
package app.promotion.detail2;

public class DetailAdapterListener implements PromotionDetailAdapter.ActionListener {
  public final PromotionDetailFragment fragment;

  public DetailAdapterListener(PromotionDetailFragment fragment) {
    this.fragment = fragment;
  }
}
