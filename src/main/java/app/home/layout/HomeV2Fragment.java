/*
 * Shows the home page list in a six-column grid inside a pull-to-refresh container, with a
 * back-to-top button and a floating icon group. onCreateView builds the views, adapter and span
 * lookup. The lifecycle methods stop and restart on-screen auto-scrolling carousels, rebind rows,
 * and load the layout whenever the adapter is empty. setPageSubject lifts the icon group by a
 * snackbar's height while one is shown.
 */
package app.home.layout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.base.views.custom.NySwipeRefreshLayout;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.base.res.LayoutRes2;
import app.theme.UiHelper;
import app.ui.custom.FragmentScrollBinder;
import app.ui.ScrollTracker;
import app.sectionlist.SectionBackgroundDecoration;
import app.sectionlist.SectionClickAdapter;
import app.sectionlist.SectionItemDecoration;
import app.sectionlist.SectionSpanSizeLookup;
import app.home.viewholder.CarouselViewHolder;
import app.brand.home.PageSubjectReceiver;
import app.brand.home.SnackbarState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

/**
 * 首頁V2版，向下滾動時隱藏回到頂端按鈕。
 */
public class HomeV2Fragment extends HomeLayoutFragment implements PageSubjectReceiver {

    public RecyclerView recyclerView;
    public SectionClickAdapter adapter;
    public SectionItemDecoration spacingDecoration;
    public SectionBackgroundDecoration dividerDecoration;
    public View iconsView;

    public int topOffset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments topOffset stays 0, so the icon group gets only the 16dp margin.
            this.topOffset = getArguments().getInt("com.shop.main.fragment.v3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The refresh widget is inflated first and stored in refreshLayout, then the home layout
        // is attached to it. With attachToRoot true, inflate returns the root, so inflatedView is
        // the refresh layout itself, which the later cast relies on.
        View inflatedView = inflater.inflate(LayoutRes.shop_homepage_v2, refreshLayout = (SwipeRefreshLayout) inflater.inflate(LayoutRes2.swipe_refresh_widget, container, false), true);
        this.setupSwipeRefresh();
        iconsView = inflatedView.findViewById(ResourceIds.shop_home_icons_viewgroup);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin is topOffset plus 16dp in pixels; for example, topOffset 100 on a
        // density-2 screen gives 100 + 32 = 132. These new params replace any params set in the
        // XML.
        layoutParams.setMargins(0,0,0, this.topOffset + UiHelper.dpToPx(16, getContext().getResources().getDisplayMetrics()));
        iconsView.setLayoutParams(layoutParams);

        recyclerView = inflatedView.findViewById(ResourceIds.recycler_view);
        recyclerView.setHasFixedSize(true);
        ((NySwipeRefreshLayout)inflatedView).setScrollableChild(recyclerView);

        // With six columns, a span of 6 fills a row, 3 takes half a row and 2 takes a third.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        recyclerView.setLayoutManager(layoutManager);

        spacingDecoration = new SectionItemDecoration();
        dividerDecoration = new SectionBackgroundDecoration();
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.addItemDecoration(dividerDecoration);

        adapter = new SectionClickAdapter(recyclerView);
        recyclerView.setAdapter(adapter);

        SectionSpanSizeLookup spanSizeLookup = new SectionSpanSizeLookup();
        spanSizeLookup.adapter = adapter;
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        final ImageView topButton = inflatedView.findViewById(ResourceIds.top_btn);
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        recyclerView.addOnScrollListener(new ScrollTracker(new FragmentScrollBinder(this, new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list moved toward later items, so the button hides. A
                // negative dy shows it, and zero leaves it unchanged. The visibility checks skip
                // redundant updates.
                if (dy > 0) {
                    // hide top button
                    if (topButton.getVisibility() != View.INVISIBLE) {
                        topButton.setVisibility(View.INVISIBLE);
                    }
                } else if (dy < 0) {
                    //show top button
                    if (topButton.getVisibility() != View.VISIBLE) {
                        topButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        })));

        return inflatedView;
    }

    @Override
    public void onDestroyView() {
        // The items are cleared and the change announced while the list still exists, before the
        // base class tears the view down.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // getChildCount covers only children currently laid out, so carousels that are scrolled
        // off screen are not touched.
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
            if (holder instanceof CarouselViewHolder) {
                InfiniteAutoScrollViewPager infiniteAutoScrollViewPager = ((CarouselViewHolder) holder).viewPager;
                // Only non-null, loopable pagers auto-scroll, so all others are skipped.
                if (infiniteAutoScrollViewPager != null && infiniteAutoScrollViewPager.isLoopable()) {
                    infiniteAutoScrollViewPager.stopAutoScroll();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
            if (holder instanceof CarouselViewHolder) {
                InfiniteAutoScrollViewPager infiniteAutoScrollViewPager = ((CarouselViewHolder) holder).viewPager;
                if (infiniteAutoScrollViewPager != null && infiniteAutoScrollViewPager.isLoopable()) {
                    infiniteAutoScrollViewPager.startAutoScroll();
                }
            }
        }

        // An empty adapter, as on first show or after the view is rebuilt, triggers loading the
        // home layout.
        if (adapter.getItemCount() == 0) {
            loadHomeLayout();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // refresh list
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setPageSubject(ReplaySubject<SnackbarState> subject) {
        if (subject == null) {
            return;
        }

        // Being a ReplaySubject, it replays earlier snackbar states to this observer. The
        // animation runs on the main thread, as view changes require.
        subject.observeOn(AndroidSchedulers.mainThread())
               .subscribeOn(Schedulers.io())
               .subscribeWith(new DisposableObserver<SnackbarState>() {
                   @Override
                   public void onNext(SnackbarState snackbarState) {
                       if (snackbarState.shown) {
                           // Lifts the icons by the snackbar view's height over 300 ms; a snackbar
                           // 144 pixels tall gives translationY -144.
                           iconsView.animate()
                                    .translationY(-snackbarState.snackbar.getView().getHeight())
                                    .setDuration(300)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .start();
                       } else {
                           // With no snackbar, the icons return to 16 raw pixels above their
                           // laid-out position.
                           iconsView.animate()
                                    .translationY(-16.0F)
                                    .setDuration(300)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .start();
                       }

                   }

                   // Errors and completion are ignored, so the icons stay at their last position.
                   @Override
                   public void onError(Throwable e) {
                   }

                   @Override
                   public void onComplete() {
                   }
               });
    }
}
