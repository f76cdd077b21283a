/*
 * Shows one free-gift sale page: a swipeable image gallery, its title and a bulleted description,
 * loaded from the API each time the activity resumes. onCreate finds the views, installs
 * GalleryAdapter on the pager and starts AutoHideHandler, which fades the page counter out.
 * onResume then requests the page by the id in the intent extras. Its onNext callback fills the
 * title, rebuilds the description rows, replaces the adapter's image list and writes the counter.
 * The adapter, handler and views reach that callback through fields of the activity.
 */
package com.torlanix.module.promotion.ui.v1;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.data.model.promotion.FreeGiftSalePage;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.ui.SalePageImageListViewPager;

import app.core.TorlaNixApp;
import app.core.CoreLayoutRes;
import app.core.CoreStringRes;
import app.core.CoreViewIds;
import app.store.DisposableActivity;
import app.rx.SafeSubscriber;
import app.ui.helper.ImageLoader;
import app.core.module.promotion.LayoutRes;
import app.promotion.ViewIds;
import app.promotion.detail2.FreeGiftPageChangeListener;
import app.util.StringUtils;
import app.util.PropertyReferenceFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PromoteFreeGiftDetailActivity extends DisposableActivity {
    public SalePageImageListViewPager viewPager;
    /**
     * Created once in onCreate and refilled by every response, so the pager keeps the same adapter
     * instance for the activity's lifetime.
     */
    public GalleryAdapter adapter;
    public TextView indicatorText;
    public TextView titleText;
    public LinearLayout descLayout;
    /**
     * Last response delivered to onNext; stays null until the first one arrives and is replaced by
     * each later one.
     */
    public FreeGiftSalePage freeGiftSalePage;
    /**
     * Visible until the first response, then hidden for good, since nothing here shows it again.
     */
    public ProgressBar progessbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.promote_freegift_deatil_layout);

        autoHideHandler = new AutoHideHandler();
        this.viewPager = findViewById(ViewIds.promote_freegift_detail_viewpager);
        this.indicatorText = findViewById(ViewIds.promote_freegift_detail_indicator);
        this.titleText = findViewById(ViewIds.promote_freegift_detail_title);
        this.descLayout = findViewById(ViewIds.promote_freegift_detail_desc_layout);
        this.progessbar = findViewById(ViewIds.promote_freegift_detail_progressbar);
        adapter = new GalleryAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new FreeGiftPageChangeListener(this));
        // The handler needs its target before the first message is processed; assigning it before
        // sendEmptyMessage keeps the animator from ever targeting null.
        autoHideHandler.textView = this.indicatorText;
        // Starts the first fade: 3000 ms delay plus 500 ms duration, so the counter finishes
        // fading 3.5 s after onCreate.
        autoHideHandler.sendEmptyMessage(AutoHideHandler.ACTION_SHOW);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so returning to the activity requests the page again and refreshes
        // all content; a missing extra falls back to id 0.
        Bundle arguments = getIntent().getExtras();
        if (arguments == null) {
            arguments = new Bundle();
        }
        int salePageId = arguments.getInt(
                "com.torlanix.base.utils.navigator.argument.provider.PromotionFreeGiftDetailArgumentProvider.freeGiftSalePageId",
                0);
        addDisposable(PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.cyteRoService.getIsGiftSalePage(salePageId))
            .subscribeWith(new SafeSubscriber<FreeGiftSalePage>() {
                @Override
                public void onNext(FreeGiftSalePage item) {
                    // The spinner is hidden on any response, including a null one, which leaves
                    // every other view unchanged.
                    progessbar.setVisibility(View.GONE);
                    freeGiftSalePage = item;
                    if (freeGiftSalePage != null) {
                        titleText.setText(freeGiftSalePage.Data.Title);
                        String shortDescription = freeGiftSalePage.Data.ShortDescription;
                        if (shortDescription != null) {
                            List<String> shortDescriptions = StringUtils.splitByLine(shortDescription);
                            // Cleared first because onResume can run many times; without it each
                            // resume would append another copy of the rows. When ShortDescription
                            // is null this branch is skipped and the earlier rows stay.
                            PromoteFreeGiftDetailActivity.this.descLayout.removeAllViews();
                            for (int i = 0; i < shortDescriptions.size(); i++) {
                                String text = shortDescriptions.get(i);
                                // Empty lines from the split produce no bullet row.
                                if (text.length() > 0) {
                                    View v = LayoutInflater.from(PromoteFreeGiftDetailActivity.this)
                                        .inflate(CoreLayoutRes.textview_with_dot, null);
                                    TextView tv = v.findViewById(CoreViewIds.text_content);
                                    // The row text comes from a format string that takes the line
                                    // as its argument, while colour and the 13 sp size are set in
                                    // code, not taken from the inflated layout.
                                    String startWithDot = getString(
                                        CoreStringRes.product_salepage_startwith_dot, shortDescriptions.get(i));
                                    tv.setText(startWithDot);
                                    tv.setTextColor(0xff666666);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                                    descLayout.addView(v);
                                }
                            }
                        }
                        ArrayList<SalePageImage> images = freeGiftSalePage.Data.ImageList;
                        if (images != null) {
                            // Replacing rather than appending keeps the gallery equal to the
                            // latest response, and notifyDataSetChanged makes the pager re-read
                            // getCount. A null ImageList leaves the earlier images in place.
                            adapter.salePageImages.clear();
                            adapter.salePageImages.addAll(images);
                            adapter.notifyDataSetChanged();
                        }
                        // The counter is one-based over the adapter's count, e.g. current item 0
                        // with 4 images shows "1/4".
                        indicatorText.setText((viewPager.getCurrentItem() + 1) + "/" + adapter.getCount());
                    }
                }
            }));
    }

    /**
     * Pages are the sale page's images; the list is filled only from onNext, so the pager is empty
     * until a response arrives.
     */
    public class GalleryAdapter extends PagerAdapter {

        public ArrayList<SalePageImage> salePageImages = new ArrayList<>();

        @Override
        public int getCount() {
            return salePageImages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added explicitly at index 0, so the same
            // view can be returned as the page's key object.
            final View itemView = LayoutInflater.from(TorlaNixApp.appContext).inflate(CoreLayoutRes.product_salepage_gallery_picture,
                    container, false);
            ImageView v = itemView.findViewById(CoreViewIds.gallery_item_image);
            String url = "https:" + salePageImages.get(position).PicUrl;
            ImageLoader.getInstance(TorlaNixApp.appContext).loadImage(url, v);
            container.addView(itemView, 0);

            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so matching a view to its
            // key is plain equality.
            return view.equals(object);
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved and restoreState ignores what it gets, so after recreation
            // the gallery is rebuilt from the next response.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }
    }

    /**
     * Fades the page indicator out a few seconds after it is shown.
     */
    public static class AutoHideHandler extends Handler {

        static final int ACTION_SHOW = 0;
        static final int ACTION_HIDE = 1;

        public TextView textView;
        /**
         * Kept so a new message can cancel a fade that is still pending or running before anything
         * else changes the alpha.
         */
        public ObjectAnimator hideAnimator;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each SHOW restarts the timer, so the fade always ends 3.5 s after the latest
                // SHOW, not the first.
                case ACTION_SHOW:
                    if (hideAnimator != null) {
                        hideAnimator.cancel();
                    }
                    hideAnimator = ObjectAnimator.ofFloat(textView, "alpha", 1.0f, 0.0f);
                    hideAnimator.setStartDelay(3000);
                    hideAnimator.setDuration(500);
                    hideAnimator.start();
                    break;
                case ACTION_HIDE:
                    if (hideAnimator != null) {
                        hideAnimator.cancel();
                    }
                    // HIDE stops any fade and restores full opacity, leaving the counter visible
                    // with no new fade scheduled.
                    textView.setAlpha(1.0f);
                    break;
            }
        }
    }

    /**
     * Assigned in onCreate; its textView is the page counter.
     */
    public AutoHideHandler autoHideHandler;
}
