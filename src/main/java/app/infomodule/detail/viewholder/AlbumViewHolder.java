/*
 * Renders an album entry: title, date, subtitle and a swipeable image gallery with a
 * "current/total" indicator. bind fills the views and installs a gallery adapter whose click
 * handler opens the full-screen viewer. pageChangeListener keeps the indicator text current, shows
 * the indicator while the user interacts, and fades it out a few seconds after the pager settles.
 * It also writes the selected page back to the adapter passed as positionHolder.
 */
package app.infomodule.detail.viewholder;

import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import app.util.StringUtils;
import app.core.TorlaNixApp;
import app.home.banner.BannerPagerAdapter;
import app.shop.module.infomodule.R;
import app.infomodule.ui.detail.InfoDetailAdapter;
import app.infomodule.ui.detail.InfoModuleItemViewHolder;
import app.infomodule.ui.detail.ListItemCallback;
import app.infomodule.detail.item.AlbumItem;
import app.infomodule.detail.item.DetailItem;
import app.infomodule.detail.item.ImageAdapter;

public class AlbumViewHolder extends InfoModuleItemViewHolder {

    public TextView titleView;

    public TextView dateView;

    public InfiniteAutoScrollViewPager viewPager;

    public ViewGroup pagerLayout;

    public TextView indicatorView;

    public TextView introView;

    public InfoDetailAdapter.ContentClickListener listener;

    public BannerPagerAdapter adapter;

    /**
     * When non-null, this must be the InfoDetailAdapter itself, because onPageSelected casts it to
     * store the scroll position.
     */
    public ListItemCallback positionHolder;

    /**
     * Pending fade-out of the indicator. It is kept so that a new drag or page change can cancel
     * it before it hides the text.
     */
    public ObjectAnimator autoScrollAnimator;

    public AlbumViewHolder(
            final View view,
            final InfoDetailAdapter.ContentClickListener listener,
            final ListItemCallback positionHolder) {
        super(view);
        this.listener = listener;
        titleView = view.findViewById(R.id.infomodule_detail_title_txt);
        dateView = view.findViewById(R.id.infomodule_detail_post_date_txt);
        viewPager = view.findViewById(R.id.infomodule_detail_album_viewpager);
        pagerLayout = view.findViewById(R.id.infomodule_detail_album_pager_layout);
        indicatorView = view.findViewById(R.id.infomodule_detail_album_indicator);
        introView = view.findViewById(R.id.infomodule_detail_introduction_txt);
        this.positionHolder = positionHolder;
    }

    @Override
    public void bind(final DetailItem mData, final int position) {
        AlbumItem albumItem = (AlbumItem) mData;
        titleView.setText(StringUtils.toDisplayText(albumItem.albumData.getTitle()));
        dateView.setText(StringUtils.toDisplayText(albumItem.albumData.getPublishedDate()));


        viewPager.setVisibility(View.VISIBLE);

        pagerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 300 dp is converted to pixels for the current screen; at density 2 that gives 600 px.
        pagerLayout.getLayoutParams().height = (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300, TorlaNixApp.getAppResources().getDisplayMetrics()));
        adapter = new ImageAdapter(itemView.getContext(), albumItem.albumData.getGalleryList());
        adapter.listener = new GalleryClickListener(this, albumItem);

        // The pager receives an adapter only when it has none yet. The field is replaced on every
        // bind, and it is the field that the indicator and the page callback read.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(adapter);
        }
        viewPager.setLayoutMargin(63);
        viewPager.setPageChangeListener(pageChangeListener);
        // With an empty gallery the indicator is left as it was. Otherwise it starts at the first
        // page, for example "1/5".
        if (adapter.getRealCount() > 0) {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setText("1/" + adapter.getRealCount());
        }
        introView.setText(albumItem.albumData.getSubtitle());
        introView.setVisibility(View.VISIBLE);
    }

    public InfiniteAutoScrollViewPager.PageChangeCallback pageChangeListener = new InfiniteAutoScrollViewPager.PageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(final int state) {
            // Dragging cancels any pending fade and shows the indicator at full alpha. Idle
            // restarts the fade, which waits 3000 ms and then takes alpha from 1 to 0 over 500 ms.
            // The settling state is ignored.
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    if (autoScrollAnimator != null) {
                        autoScrollAnimator.cancel();
                    }
                    indicatorView.setAlpha(1f);
                    break;
                case ViewPager.SCROLL_STATE_IDLE:
                    if (autoScrollAnimator != null) {
                        autoScrollAnimator.cancel();
                    }
                    autoScrollAnimator = ObjectAnimator.ofFloat(indicatorView, "alpha", 1f, 0f);
                    autoScrollAnimator.setStartDelay(3000);
                    autoScrollAnimator.setDuration(500);
                    autoScrollAnimator.start();
                    break;
            }
        }

        @Override
        public void onPageSelected(final int position) {
            // Pager positions run past the gallery size, so they are folded with modulo. With 4
            // images, position 6 gives 6 % 4 + 1 = 3, which is shown as "3/4".
            indicatorView.setText(position % adapter.getRealCount() + 1 + "/" + adapter.getRealCount());

            if (autoScrollAnimator != null) {
                autoScrollAnimator.cancel();
            }
            indicatorView.setAlpha(1f);

            // The raw pager position is stored, not the 1-based page number shown in the
            // indicator.
            if (positionHolder != null) {
                ((InfoDetailAdapter) positionHolder).scrollPosition = position;
            }
        }

    };
}
