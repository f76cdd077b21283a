/*
 * Keeps a free-gift pager's page counter and auto-hide handler in step with the activity's
 * ViewPager, reading the indicator text, adapter and handler straight from the activity.
 */
package app.promotion.detail2;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.module.promotion.ui.v1.PromoteFreeGiftDetailActivity;

public class FreeGiftPageChangeListener
    implements ViewPager.OnPageChangeListener {

  public final PromoteFreeGiftDetailActivity activity;

  public FreeGiftPageChangeListener(
      PromoteFreeGiftDetailActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onPageSelected(int page) {
    // The page is zero-based and the integer sum happens before string concatenation, so page 2 of
    // an 8-page adapter shows "3/8".
    activity.indicatorText.setText(
        page + 1 + "/" + activity.adapter.getCount());
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageScrollStateChanged(int scroll) {
    // An idle pager sends message 0, while dragging or settling sends 1; a null handler skips
    // both.
    if (scroll == ViewPager.SCROLL_STATE_IDLE) {
      Handler handler = activity.autoHideHandler;
      if (handler != null) {
        handler.sendEmptyMessage(0);
      }
    } else {
      Handler handler = activity.autoHideHandler;
      if (handler != null) {
        handler.sendEmptyMessage(1);
      }
    }
  }
}
