/*
 * Shows a Facebook page's feed in a swipe-to-refresh list and routes taps on its posts to sharing,
 * in-app web views, a YouTube player or a large-picture screen. On resume with no data it requests
 * an app access token, stores it in tokenHolder, then fetches the feed. showFeed refills feedData
 * and installs a fresh FanPageFeedAdapter. The fragment listens on EventBus between onStart and
 * onStop, receiving click events from the list's listeners and FanPageRedirectEvent from
 * RedirectResolver, which resolves external links on a background thread.
 */
package app.fanpage;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.base.facebook.model.FBContainer;
import com.torlanix.base.facebook.model.FBData;
import com.torlanix.base.facebook.model.FBLogin;
import com.torlanix.base.views.custom.NySwipeRefreshLayout;
import com.torlanix.event.FanPageRedirectEvent;
import com.torlanix.fanpage.FanPageLargePicActivity;
import com.torlanix.fanpage.FanPageYouTubeActivity;
import com.torlanix.fanpage.event.FanpageTextLinkClickEvent;
import com.torlanix.fanpage.event.FanpageViewClickEvent;
import com.torlanix.views.TorlanixEmptyView;

import app.core.DimenResources;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.cms.action.WebViewRoute;
import app.analytics2.AnalyticsEvents;
import app.config.model.ModuleKind;
import app.settings.AppConfig;
import app.facebook.FacebookManager;
import app.facebook.FacebookApiProvider;
import app.common.ui.feature.FeatureMarker;
import app.module.api.attach.AttachListener;
import app.rx.SafeSubscriber;
import app.ui.RefreshableFragment;
import app.theme.UiHelper;
import app.core.common.res.LayoutIds;
import app.deeplink.DeepLinkResolver;
import app.core.token.FacebookTokenHolder;
import app.ui.dialog.CoroutineUtils;
import app.webview.WebViewFragment;

import de.greenrobot.event.EventBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FanPageFragment extends RefreshableFragment {

    public RecyclerView recyclerView;
    public TorlanixEmptyView emptyView;
    public FrameLayout progressContainer;
    /**
     * Created in onCreate so it outlives view recreation; accessToken is set by the token request
     * in onResume and read again by onRefresh and the large-picture screen.
     */
    public FacebookTokenHolder tokenHolder;
    /**
     * Created in onCreateView and nulled in onDestroyView; an empty list at resume time is what
     * triggers a fresh load.
     */
    public List<FBData> feedData;

    public FanPageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.tokenHolder = new FacebookTokenHolder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The refresh widget is inflated first and kept in refreshLayout, then the page layout is
        // inflated into it with attach set to true, so the returned view is the refresh layout
        // itself; this is why fanPageView can be cast to NySwipeRefreshLayout.
        View fanPageView = inflater.inflate(LayoutRes.fanpage_layout, (ViewGroup) (refreshLayout = (SwipeRefreshLayout) inflater.inflate(LayoutIds.swipe_refresh_widget, container, false)), true);
        setupSwipeRefresh();

        this.emptyView = fanPageView.findViewById(ResourceIds.fanpage_emptyview);
        this.recyclerView = fanPageView.findViewById(ResourceIds.fanpage_recyclerview);
        ((NySwipeRefreshLayout) fanPageView).setScrollableChild(recyclerView);
        this.progressContainer = fanPageView.findViewById(ResourceIds.fan_page_progressbar_container);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new empty list each time the view is created makes onResume fetch the feed again.
        this.feedData = new ArrayList<>();

        // Top-level use gets ItemSpacingDecoration and nested use FirstItemSpacingDecoration; the
        // two classes compute identical offsets.
        if (getParentFragment() == null) {
            recyclerView.addItemDecoration(new ItemSpacingDecoration(getResources()));
        } else {
            recyclerView.addItemDecoration(new FirstItemSpacingDecoration(getResources()));
        }

        return fanPageView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.getParentFragment() == null) {
            AnalyticsEvents.trackScreenView(getString(ResourceIds2.fa_fan_page), null, null, false);
        }

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Arguments must be present; the title is changed only when bundle.ismodifytitle is true.
        if (getArguments().getBoolean("bundle.ismodifytitle")) {
            setTitleRes(ResourceIds2.sidebar_fanpage);
        }

        // While the view lives the data is kept, so returning to the fragment just reveals the
        // list instead of reloading.
        if (feedData.size() > 0) {
            progressContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // The token request runs on the io scheduler and is observed on the main thread, and
            // flatMap chains the feed request with the new token; the subscription is handed to
            // addDisposable.
            addDisposable(FacebookApiProvider.instance.apiService.getFBToken("YOUR_FACEBOOK_APP_ID", "YOUR_FACEBOOK_APP_SECRET", "client_credentials")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<FBLogin, Flowable<FBContainer>>() {
                @Override
                public Flowable<FBContainer> apply(@NonNull FBLogin fbLogin) throws Exception {
                    // Stored before the feed request because onRefresh and the large-picture
                    // screen read the token from tokenHolder later.
                    tokenHolder.accessToken = fbLogin.mAccessToken;
                    return FacebookManager.getInstance().getFbData(
                            AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.FacebookPage).getDisplayName(), tokenHolder.accessToken);
                }
            }).subscribeWith(new SafeSubscriber<FBContainer>() {
                @Override
                public void onNext(FBContainer fbContainer) {
                    FanPageFragment.showFeed(FanPageFragment.this, fbContainer);
                }
            }));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.feedData = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unregister in onStop, so the onEventMainThread handlers run only while
        // the fragment is started.
        EventBus.getDefault().register(this);

        if (getParentFragment() == null) {
            reportMessage(getString(ResourceIds2.ga_fanpage_list_page));
        }
    }

    /**
     * Receives the result of RedirectResolver on the main thread: a URL with an in-app route
     * attaches that route, a referral URL opens in the web view through CoroutineUtils, and
     * anything else goes to openUrlInBrowser. The progress indicator shown by openLink is hidden
     * afterwards in every case.
     */
    public void onEventMainThread(FanPageRedirectEvent event) {
        String redirectUrl = event.mRedirectUrl;
        FeatureMarker featureMarker = UiHelper.getAppProvider(this.getActivity());

        if (featureMarker != null) {
            AttachListener route = ((DeepLinkResolver) featureMarker).resolveUrl(redirectUrl);
            //如果在App內直接開啟ViewModel
            if (route != null) {
                route.onAttach(getActivity());
            } else if (CoroutineUtils.isReferralUrl(redirectUrl, false)) {
                //確認是否為AppUrl，若是則開啟AppUrl
                CoroutineUtils.startWebView(getActivity(), redirectUrl, false);
            } else {
                openUrlInBrowser(redirectUrl);
            }
        }
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Taps on child attachment cards arrive here with that attachment's link.
     */
    public void onEventMainThread(FanpageTextLinkClickEvent event) {
        openLink(event.url);
    }

    public void onEventMainThread(FanpageViewClickEvent event) {
        FBData fbData = event.fbData;
        String[] fbId = fbData.id.split("_");
        int clickType = event.clickType;

        // Dispatch by click type: POST shares a link, SHARE opens the page itself, LINK opens the
        // post's link, and VIDEO and PICTURE open media.
        if (clickType == FanpageViewClickEvent.CLICK_TYPE_POST) {
            if (fbData.type.equals("status")) {
                String regex = "\\b(https?|http)://[-a-zA-Z0-9\u4e00-\u9fa5+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9\u4e00-\u9fa5+&@#/%=~_|]";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(fbData.message);

                if (m.find()) {
                    String encodedLink = fbData.message.substring(m.start(), m.end());
                    FacebookManager.getInstance().shareLink(getActivity(), encodedLink);
                } else {
                    FacebookManager.getInstance().shareLink(getActivity(), "http://www.facebook.com/" + fbId[0] + "/posts/" + fbId[1]);
                }

            } else if (fbData.type.equals("photo") || fbData.type.equals("link") || fbData.type.equals("video")) {
                FacebookManager.getInstance().shareLink(getActivity(), fbData.link);
            } else {
                FacebookManager.getInstance().shareLink(getActivity(), fbData.link);
            }
        } else if (clickType == FanpageViewClickEvent.CLICK_TYPE_SHARE) {
            // Opens the configured page by its display name in the in-app web view.
            openUrlInBrowser("http://www.facebook.com/" + AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.FacebookPage).getDisplayName());
        } else if (clickType == FanpageViewClickEvent.CLICK_TYPE_LINK) {
            openLink(fbData.link);
        } else if (clickType == FanpageViewClickEvent.CLICK_TYPE_VIDEO) {
            // YouTube links play in the app's YouTube screen; other video links open the link
            // itself in a web view.
            if (isYoutubeLink(fbData.link)) {
                openYoutubeVideo(fbData);
            } else {
                openFacebookPost(fbData, true);
            }
        } else if (clickType == FanpageViewClickEvent.CLICK_TYPE_PICTURE) {
            // Link and video pictures behave like video taps, except that a non-YouTube target
            // opens the post's own Facebook URL; photo posts open the large-picture screen with
            // the token and the post id.
            if ((fbData.type.equals("link") || fbData.type.equals("video")) == true) {
                if (isYoutubeLink(fbData.link)) {
                    openYoutubeVideo(fbData);
                } else {
                    openFacebookPost(fbData, false);
                }
            } else if (fbData.type.equals("photo")) {
                Intent intent = new Intent(getActivity(), FanPageLargePicActivity.class);
                intent.putExtra("token", tokenHolder.accessToken);
                intent.putExtra("id", fbData.id);
                startActivity(intent);
            }
        }
    }

    /**
     * Shows the progress indicator, then either attaches an in-app route for the URL or starts
     * RedirectResolver on a new thread. The resolver's answer returns as FanPageRedirectEvent, and
     * only that handler hides the indicator.
     */
    public final void openLink(String url) {
        //導向URL
        progressContainer.setVisibility(View.VISIBLE);
        FeatureMarker appFeatureMarker = UiHelper.getAppProvider(getActivity());

        if (appFeatureMarker == null) {
            return;
        }

        AttachListener route = ((DeepLinkResolver) appFeatureMarker).resolveUrl(url);
        //如果在App內直接開啟ViewModel
        if (route != null) {
            route.onAttach(getActivity());
        } else {
            RedirectHolder redirectHolder = new RedirectHolder();
            new Thread(new RedirectResolver(redirectHolder, url)).start();
        }
    }

    /**
     * Matches by substring of the host, so any host containing youtube or youtu.be counts as
     * YouTube.
     */
    public final boolean isYoutubeLink(String url) {
        Uri uri = Uri.parse(url);

        return uri.getHost().indexOf("youtube") >= 0 || uri.getHost().indexOf("youtu.be") >= 0;
    }

    public final void openYoutubeVideo(FBData fbData) {
        Intent intent = new Intent(getActivity(), FanPageYouTubeActivity.class);
        String url = fbData.link;
        Uri uri = Uri.parse(url);
        String videoName = "";

        // Three URL forms yield a video id: watch URLs take the v query parameter, embed URLs take
        // the path after /embed/, and youtu.be URLs take the path with slashes removed; any other
        // form sends an empty id.
        if (uri.getHost() != null && url.matches("(https|http)://(www|m).youtube.com/watch\\?v=(.*[^/])/{0,1}")) {
            videoName = uri.getQueryParameter("v");
        } else if (uri.getHost() != null && url.matches("(https|http)://www.youtube.com/embed/(.*[^/])/{0,1}")) {
            Pattern p = Pattern.compile("/embed/(.*[^/])/{0,1}");
            Matcher matcher = p.matcher(uri.getPath());

            // The loop keeps the last match; for path /embed/abc123/ the group is abc123, because
            // the optional trailing slash falls outside the group.
            while (matcher.find()) {
                videoName = matcher.group(1);
            }
        } else if (uri.getHost() != null && uri.getHost().contains("youtu.be")) {
            videoName = uri.getPath().replace("/", "");
        }

        intent.putExtra("videoName", videoName);
        startActivity(intent);
    }

    /**
     * openExternal chooses the post's link, otherwise the Facebook URL built from the post id;
     * both open in WebViewFragment through the same redirect request as openUrlInBrowser.
     */
    public final void openFacebookPost(FBData fbData, boolean openExternal) {
        FragmentActivity activity = getActivity();
        Bundle bundle = new Bundle();
        if (openExternal) {
            bundle.putString("com.torlanix.extra.url", fbData.link);
        } else {
            bundle.putString("com.torlanix.extra.url", "http://www.facebook.com/" + fbData.id);
        }
        WebViewRoute attach = (WebViewRoute) CoroutineUtils.createContentRedirectRequest(WebViewFragment.class, bundle);
        attach.onAttach(activity);
    }

    /**
     * Opens the URL inside the app's WebViewFragment through a content redirect request attached
     * to the current activity.
     */
    public final void openUrlInBrowser(String url) {
        FragmentActivity activity = getActivity();
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", url);
        WebViewRoute attach = (WebViewRoute) CoroutineUtils.createContentRedirectRequest(WebViewFragment.class, bundle);
        attach.onAttach(activity);
    }

    @Override
    public void onRefresh() {
        // Refetches with the token stored by onResume; no schedulers are set here, so threading is
        // whatever getFbData provides.
        addDisposable(FacebookManager.getInstance().getFbData(
                AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.FacebookPage).getDisplayName(), this.tokenHolder.accessToken).
                subscribeWith(new SafeSubscriber<FBContainer>() {

                    @Override
                    public void onNext(FBContainer fbContainer) {
                        onLoadingStart();
                        FanPageFragment.showFeed(FanPageFragment.this, fbContainer);
                    }
                }));
    }

    /**
     * Static and given the fragment explicitly. It clears the shared feedData, then either shows
     * the empty view or refills the list and installs a new adapter over it. For an empty result
     * the empty view keeps its default margins when top-level, or gets a top margin of 100 when
     * nested. Any existing adapter is notified so it drops the cleared rows.
     */
    public static void showFeed(FanPageFragment fragment, FBContainer fbObj) {
        // 開始把 fb data 放進去要顯示的 list 中
        fragment.feedData.clear();

        if (fbObj.data.size() == 0) {
            if (fragment.getParentFragment() == null) {
                fragment.emptyView.resetImageMargin();
            } else {
                fragment.emptyView.setMarginTopWithGravityTop(100);
            }

            fragment.emptyView.setVisibility(View.VISIBLE);
            if (fragment.recyclerView.getAdapter() != null) {
                fragment.recyclerView.getAdapter().notifyDataSetChanged();
            }
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressContainer.setVisibility(View.GONE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);

            for (int i = 0; i < fbObj.data.size(); i++) {
                // Posts without a status_type are dropped, so getItemViewType never reads a null
                // one; three posts with one null status_type leave two rows.
                if (fbObj.data.get(i).status_type != null) {
                    fragment.feedData.add(fbObj.data.get(i));
                }
            }

            // A new adapter is built for each load rather than notifying the previous one.
            FanPageFeedAdapter adapter = new FanPageFeedAdapter(fragment.feedData, fragment.tokenHolder);
            fragment.recyclerView.setAdapter(adapter);

            fragment.progressContainer.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives every row 16dp side insets and 12dp below it, and only the row at adapter position 0 a
     * top inset from mmiddle_space.
     */
    public static class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        public final int horizontalMargin;
        public final int topMargin;
        public int bottomMargin;

        public ItemSpacingDecoration(@NonNull Resources resources) {
            this.horizontalMargin = UiHelper.dpToPx(16.0f, resources.getDisplayMetrics());
            this.topMargin = (int) resources.getDimension(DimenResources.mmiddle_space);
            this.bottomMargin = UiHelper.dpToPx(12.0f, resources.getDisplayMetrics());
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(this.horizontalMargin, this.topMargin, this.horizontalMargin,
                        this.bottomMargin);
            } else {
                outRect.set(this.horizontalMargin, 0, this.horizontalMargin,
                        this.bottomMargin);
            }
        }
    }

    /**
     * Computes the same offsets as ItemSpacingDecoration and is used when the fragment is nested
     * in a parent fragment.
     */
    public static class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {

        public final int horizontalMargin;
        public final int topMargin;
        public int bottomMargin;

        public FirstItemSpacingDecoration(@NonNull Resources resources) {
            this.horizontalMargin = UiHelper.dpToPx(16.0f, resources.getDisplayMetrics());
            this.topMargin = (int) resources.getDimension(DimenResources.mmiddle_space);
            this.bottomMargin = UiHelper.dpToPx(12.0f, resources.getDisplayMetrics());
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(this.horizontalMargin, this.topMargin, this.horizontalMargin,
                        this.bottomMargin);
            } else {
                outRect.set(this.horizontalMargin, 0, this.horizontalMargin,
                        this.bottomMargin);
            }
        }
    }
}
