/*
 * Tab pager fragment that asks for its elevation level to be left unchanged.
 */
package app.promotion.list;

import app.theme.ElevationLevel;

public class PromotionTabFragment extends PromotionTabPagerFragment {
  @Override
  public ElevationLevel getElevationLevel() {
    return ElevationLevel.DontChange;
  }
}
