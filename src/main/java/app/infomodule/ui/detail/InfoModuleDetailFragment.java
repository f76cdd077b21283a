/*
 * Shows the detail page of an article, album or video, using the type, id and title from its
 * arguments. onCreate builds the presenter, loader and adapter and registers this fragment as the
 * presenter's view. onResume starts the API load for the type when the adapter is empty; the
 * per-type subscriber and callback then route the response through the loader to the presenter,
 * which fills this fragment's list and basket. The instance is retained across configuration
 * changes, so loaded data survives a rebuilt view. It also handles analytics, album auto-scroll,
 * lifecycle notices to visible rows and link sharing from the menu.
 */
package app.infomodule.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.ActionProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.menu.shareview.ShareActionProvider;
import com.torlanix.module.infomodule.ui.detail.ui.InfoBasketLayout;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import app.analytics2.AnalyticsEvents;
import e.a.dynamiclink.DynamicLinkParameters;
import app.link.type.LinkType;
import app.common.ui.placeholder.MenuItemFactory;
import app.common.ui.placeholder.MenuType;
import app.rx.DisposableHolder;
import app.ui.loading.ProgressDialogFragment;
import app.ui.DisposableFragment;
import app.infomodule.InfoModule;
import app.infomodule.R;
import app.infomodule.repository.InfoRepository;
import app.infomodule.detail.di.BasketProvider;
import app.infomodule.detail.di.DetailModule;
import app.infomodule.detail.di.ControllerProvider;
import app.infomodule.detail.di.PresenterProvider;
import app.infomodule.detail.item.DetailItem;
import app.infomodule.detail.viewholder.AlbumViewHolder;
import app.navigation4.ShareContent.ShareDispatcher;
import app.navigation4.Shareable;
import app.ui.dialog.AppUtils;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import app.ui.helper.CrashReporter;
import app.util.PropertyReferenceFactory;
import app.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Fragment for InfoModule DetailList Page
 */
public class InfoModuleDetailFragment extends DisposableFragment implements DetailCallback {

    // infomoduleType
    public String infomoduleType;

    // infomoduleDetailId
    public int infomoduleDetailId;

    // Title
    public String title;

    // GridLayoutManager
    public GridLayoutManager layoutManager;

    /**
     * Analytics category for the current type, set in onStart and given to the adapter as
     * categoryId; it stays null for an unrecognised type.
     */
    public String favoriteCategory;

    /**
     * Analytics screen string for the type, set in onStart and given to the adapter as
     * categoryName.
     */
    public String faEvent;

    /**
     * Built in injectModule during onCreate; its view is this fragment from then until onDestroy.
     */
    public InfoModuleDetailPresenter presenter;

    public RecyclerView recyclerView;

    /**
     * Created once in onCreate and kept with the retained instance, so its items survive a
     * recreated view and onResume does not load again.
     */
    public InfoDetailAdapter adapter;

    /**
     * Bound from the layout in onCreateView; the presenter shows or hides it and gives it the
     * product items.
     */
    public InfoBasketLayout basketLayout;

    public ProgressBar progressBar;

    /**
     * Data storage of DetailItem.
     */
    public ArrayList<DetailItem> details = new ArrayList<>();

    /**
     * A single dialog instance, shown when a share starts and dismissed when the short link
     * arrives or the request fails.
     */
    public ProgressDialogFragment loadingDialog = new ProgressDialogFragment();

    /**
     * Find the AlbumViewHolder bound in the recyclerView.
     *
     * @param recyclerView recyclerView object
     * @param adapter      InfoDetailAdapter
     *
     * @return AlbumViewHolder, or null when it is not bound
     */
    @Nullable
    public final AlbumViewHolder findDetailViewHolder(
            final RecyclerView recyclerView,
            final InfoDetailAdapter adapter) {
        // A negative position means the adapter has no item of type 3. findViewHolderForPosition
        // also returns null while that position is not laid out, and the instanceof check covers
        // that case.
        int position = adapter.findPositionByType(3);
        AlbumViewHolder albumViewHolder = null;
        if (position >= 0) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForPosition(position);
            if (holder instanceof AlbumViewHolder) {
                albumViewHolder = (AlbumViewHolder) holder;
            }
        }
        return albumViewHolder;
    }

    public void showMessage(int strId) {
        // The resource string is followed by the detail id; for id 42 the text ends in 42. The
        // text is logged with the activity's simple class name rather than shown to the user.
        String apiErrorMessage = getString(strId) + infomoduleDetailId;
        CrashReporter.getInstance().logScreenName(getActivity().getClass().getSimpleName(), apiErrorMessage);
    }

    public void showError(String message) {
        // A null message falls back to the default string resource. In either case a toast is
        // shown and the host activity is finished, so every onError closes the screen.
        String defaultMessage = getString(R.string.infomodule_detail_outdateMessage);
        String apiErrorMessage;
        if (message != null) {
            apiErrorMessage = message;
        } else {
            apiErrorMessage = defaultMessage;
        }
        AppUtils.showShortToast(getContext(), apiErrorMessage);
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before presenter.view is set below, because it creates the presenter.
        injectModule();
        // A retained instance skips onCreate and onDestroy across configuration changes, so the
        // presenter, the adapter and the loaded details are kept.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        infomoduleType = getArguments().getString("infomoduleType");
        // A missing id reads as 0. A missing type matches no LinkType, so nothing is tracked or
        // loaded.
        infomoduleDetailId = getArguments().getInt("infomoduleDetailId", 0);
        title = getArguments().getString("com.torlanix.module.infomodule.ui.detail.title");
        presenter.view = this;
    }

    /**
     * Inject dependencies to the fragment.
     */
    private void injectModule() {
        InfoModule infoModule = InfoModule.getInstance();
        InfoRepository infoRepository = infoModule.repository;
        // Setup stops with a NullPointerException when the module repository or this fragment's
        // disposable holder is missing.
        if (infoRepository == null) {
            throw new NullPointerException();
        }

        DisposableHolder disposableHolder = disposables;
        if (disposableHolder == null) {
            throw new NullPointerException();
        }
        CoroutineUtils.requireSetClass(disposableHolder, DisposableHolder.class);

        final DetailModule detailModule = new DetailModule();
        // This fragment's own DisposableHolder is wrapped as a fixed instance and handed to
        // ControllerProvider, which builds the loader.
        Factory<DisposableHolder> holderFactory = InstanceFactory.create(disposableHolder);
        // DoubleCheck caches the first instance each provider returns, but these providers are
        // local, so each injectModule call builds a fresh set.
        Provider<InfoModuleDetailLoader> loaderProvider =
                DoubleCheck.provider(new ControllerProvider(detailModule, holderFactory));
        Provider<InfoModuleDetailPresenter> presenterProvider =
                DoubleCheck.provider(new PresenterProvider(detailModule, loaderProvider));
        Provider<InfoDetailAdapter> adapterProvider =
                DoubleCheck.provider(new BasketProvider(detailModule));

        presenter = presenterProvider.get();
        adapter = adapterProvider.get();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sync the album pager with the page index returned by the launched activity
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Same lookup as findDetailViewHolder: nothing happens unless that row is currently
            // laid out as an AlbumViewHolder.
            int position = adapter.findPositionByType(3);
            if (position >= 0) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForPosition(position);
                if (holder instanceof AlbumViewHolder) {
                    AlbumViewHolder vh = (AlbumViewHolder) holder;
                    // A missing extra gives page 0. The pager animates to that page, and the whole
                    // adapter is then rebound.
                    int pageIndex = data.getIntExtra("resultExtraPageIndex", 0);
                    InfiniteAutoScrollViewPager viewPager = vh.viewPager;
                    if (viewPager != null) {
                        viewPager.setCurrentItem(pageIndex, true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ActionProvider actionProvider =
                MenuItemFactory.INSTANCE.createMenuItem(getActivity(), menu, MenuType.Share).getActionProvider();
        // The share listener is attached only when the Share item's action provider is a
        // ShareActionProvider; otherwise the item gets no share handling here.
        if (actionProvider instanceof ShareActionProvider) {
            ShareActionProvider shareActionProvider = (ShareActionProvider) actionProvider;
            shareActionProvider.setShareListener(new ShareActionHandler(this));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.infomodule_detail_layout, container, false);
        progressBar =
                (ProgressBar) rootView.findViewById(R.id.infomodule_detail_progressbar);
        recyclerView =
                (RecyclerView) rootView.findViewById(R.id.infomodule_detail_recyclerview);
        basketLayout =
                (InfoBasketLayout) rootView.findViewById(R.id.info_detail_basket_layout);

        // The title comes from the arguments read in onCreate, which runs before onCreateView.
        setTitle(title);

        // RecyclerView Grid Layout Manager
        layoutManager = new GridLayoutManager(getActivity(), 2);
        // InfoSpanSizeLookup, given this fragment, decides how many of the 2 spans each position
        // takes.
        layoutManager
                .setSpanSizeLookup(new InfoSpanSizeLookup(this));

        recyclerView.setLayoutManager(layoutManager);
        // The adapter from onCreate is reused, so a view rebuilt on the retained instance shows
        // the items already loaded.
        recyclerView.setAdapter(adapter);
        adapter.listener = new InfoWebViewClient(this);
        basketLayout.setOnInfoBasketAnimateListener(new InfoBasketCallback(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the link made in onCreate, so the presenter no longer refers to this fragment.
        presenter.view = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only rows currently attached to the RecyclerView are told; detached or recycled holders
        // get no onPause.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder instanceof LifecycleListener) {
                LifecycleListener listener = (LifecycleListener) holder;
                listener.onPause();
            }
        }

        AlbumViewHolder albumViewHolder = findDetailViewHolder(recyclerView, adapter);
        if (albumViewHolder != null) {
            InfiniteAutoScrollViewPager viewPager = albumViewHolder.viewPager;
            // Auto-scroll is stopped only for a loopable pager, which matches the start in
            // onResume.
            if (viewPager != null && viewPager.isLoopable()) {
                viewPager.stopAutoScroll();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Type matching ignores case, so "Album" and "album" both select the album branch; the
        // same chain appears in onStart and in the load below.
        if (LinkType.Article.name().toLowerCase().equalsIgnoreCase(infomoduleType)) {
            AnalyticsEvents.trackScreenView(
                    getString(R.string.fa_article_detail),
                    title,
                    String.valueOf(infomoduleDetailId),
                    false
            );
        } else if (LinkType.Album.name().toLowerCase().equalsIgnoreCase(infomoduleType)) {
            AnalyticsEvents.trackScreenView(
                    getString(R.string.fa_album_detail),
                    title,
                    String.valueOf(infomoduleDetailId),
                    false
            );
        } else if (LinkType.Video.name().toLowerCase().equalsIgnoreCase(infomoduleType)) {
            AnalyticsEvents.trackScreenView(
                    getString(R.string.fa_video_detail),
                    title,
                    String.valueOf(infomoduleDetailId),
                    false
            );
        }

        // Load the detail data when nothing is shown yet
        if (adapter.getItemCount() == 0) {
            // Each branch subscribes the matching API call with its subscriber and callback and
            // adds the subscription to the loader's DisposableHolder. It then logs the type's
            // serial text with the id through showMessage.
            InfoModuleDetailPresenter detailPresenter = presenter;
            String type = infomoduleType;
            int detailId = infomoduleDetailId;
            if (LinkType.Article.name().toLowerCase().equalsIgnoreCase(type)) {
                InfoModuleDetailLoader model = detailPresenter.model;
                ArticleDetailCallback callback = new ArticleDetailCallback(detailPresenter);
                DisposableHolder disposableHolder = model.disposableHolder;
                // applySchedulers wraps the API observable before subscribing. subscribeWith
                // returns the subscriber, which is stored so it can be disposed with the holder.
                Disposable disposable = (Disposable) PropertyReferenceFactory.applySchedulers(
                        TorlaNixApiClient.instance.webApiService.getArticleDetail(detailId))
                        .subscribeWith(new ArticleDetailSubscriber(model, callback));
                disposableHolder.compositeDisposable.add(disposable);
                ((InfoModuleDetailFragment) detailPresenter.view).showMessage(R.string.infomodule_article_serial);
            } else if (LinkType.Album.name().toLowerCase().equalsIgnoreCase(type)) {
                InfoModuleDetailLoader model = detailPresenter.model;
                AlbumDetailCallback callback = new AlbumDetailCallback(detailPresenter);
                DisposableHolder disposableHolder = model.disposableHolder;
                Disposable disposable = (Disposable) PropertyReferenceFactory.applySchedulers(
                        TorlaNixApiClient.instance.webApiService.getAlbumDetail(detailId))
                        .subscribeWith(new AlbumDetailSubscriber(model, callback));
                disposableHolder.compositeDisposable.add(disposable);
                ((InfoModuleDetailFragment) detailPresenter.view).showMessage(R.string.infomodule_album_serial);
            } else if (LinkType.Video.name().toLowerCase().equalsIgnoreCase(type)) {
                InfoModuleDetailLoader model = detailPresenter.model;
                VideoDetailCallback callback = new VideoDetailCallback(detailPresenter);
                DisposableHolder disposableHolder = model.disposableHolder;
                Disposable disposable = (Disposable) PropertyReferenceFactory.applySchedulers(
                        TorlaNixApiClient.instance.webApiService.getVideoDetail(detailId))
                        .subscribeWith(new VideoDetailSubscriber(model, callback));
                disposableHolder.compositeDisposable.add(disposable);
                ((InfoModuleDetailFragment) detailPresenter.view).showMessage(R.string.infomodule_video_serial);
            }
        }

        // Visible rows are resumed after the load has started, and a loopable album pager restarts
        // the auto-scroll that onPause stopped.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder instanceof LifecycleListener) {
                LifecycleListener listener = (LifecycleListener) holder;
                listener.onResume();
            }
        }

        AlbumViewHolder albumViewHolder = findDetailViewHolder(recyclerView, adapter);
        if (albumViewHolder != null) {
            InfiniteAutoScrollViewPager viewPager = albumViewHolder.viewPager;
            if (viewPager != null && viewPager.isLoopable()) {
                viewPager.startAutoScroll();
            }
        }

        // The screen is forced to portrait on every resume.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // An unrecognised type leaves favoriteCategory and faEvent unchanged, which is null on the
        // first start, and the adapter receives those values.
        if (LinkType.Article.name().toLowerCase().equalsIgnoreCase(infomoduleType)) {
            InfoModuleDetailFragment.this.reportMessage(getString(R.string.ga_infomodule_detail));
            favoriteCategory = getString(R.string.ga_data_category_favorite_infomodule_article);
            faEvent = getString(R.string.fa_article_detail);
        } else if (LinkType.Album.name().toLowerCase().equalsIgnoreCase(infomoduleType)) {
            InfoModuleDetailFragment.this.reportMessage(getString(R.string.ga_infomodule_album_detail));
            favoriteCategory = getString(R.string.ga_data_category_favorite_infomodule_album);
            faEvent = getString(R.string.fa_album_detail);
        } else if (LinkType.Video.name().toLowerCase().equalsIgnoreCase(infomoduleType)) {
            InfoModuleDetailFragment.this.reportMessage(getString(R.string.ga_infomodule_video_detail));
            favoriteCategory = getString(R.string.ga_data_category_favorite_infomodule_video);
            faEvent = getString(R.string.fa_video_detail);
        }

        // Copied to the adapter on every start; note that faEvent becomes the adapter's
        // categoryName.
        adapter.categoryId = favoriteCategory;
        adapter.categoryName = faEvent;
    }

    public void shareItem(@StringRes int action, Integer idResId, Shareable item) {
        // Tracks the share with the action string as the category and the share action string,
        // labelled with idResId as text; the label reads "null" when idResId is null.
        AnalyticsEvents.trackEventWithLabel(getString(action),
                getString(R.string.ga_action_share), String.valueOf(idResId));

        loadingDialog.show(getParentFragmentManager(), "");

        // Only the item's URL goes into the link parameters; the other two are null.
        DynamicLinkParameters linkParameters = new DynamicLinkParameters(item.getUrl(), null, null);

        // throttleFirst passes the first link and drops any others within 1 second. The work runs
        // on the io scheduler, whose place in the chain does not matter, and results are handled
        // on the main thread; on error the dialog is only dismissed and nothing is shared.
        Disposable disposable = StringUtils.createDynamicLinkObservable(linkParameters)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(shortLink -> handleShareData(item, shortLink), error -> loadingDialog.dismiss());

        // Added to this fragment's disposables so the pending link request is disposed with them.
        disposables.compositeDisposable.add(disposable);
    }

    public void handleShareData(Shareable item, String shortLink) throws Exception {
        // The dialog is dismissed before the share sheet opens. The short link is sent as the
        // content and the item's title as the title.
        loadingDialog.dismiss();
        ShareDispatcher builder = new ShareDispatcher();
        builder.title = item.getTitle();
        builder.content = shortLink;
        builder.build().share(getContext());
    }
}
