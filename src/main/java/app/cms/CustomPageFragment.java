/*
 * Shows one CMS-driven custom page, chosen by a hash code from the fragment arguments, inside a
 * swipe-to-refresh wrapper with a back-to-top button and a floating toolbox. onCreate reads the
 * arguments. onCreateView builds the CmsView and registers this fragment as its refresh and
 * custom-page listener. onViewCreated sets the toolbox visibility and, when analytics is enabled
 * and the page is a retail-store page, wires the store selector. onResume and onStop start and
 * stop the CmsView auto refresh, so mContentView must already be set by onCreateView when either
 * runs.
 */
package app.cms;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.floatingtoolbox.view.FloatingToolbox;
import com.torlanix.views.CustomPageRetailStoreSelector;

import app.LayoutRes;
import app.core.MainPageCallback;
import app.core.ResourceIds;
import app.StringRes;
import app.prefs.misc.RetailStorePrefs;
import app.resources.string.LayoutResIds;
import app.retailstore.select.RetailStoreManager;
import app.settings.AppConfig;
import app.theme.UiHelper;
import app.toolbox.ToolboxCallback;
import app.ui.RefreshableFragment;
import app.util.StringUtils;

public class CustomPageFragment extends RefreshableFragment implements CmsViewRefreshedListener, CustomPageListener, MainPageCallback, ToolboxCallback {

    /**
     * Hash code of the page to show; null when the arguments lack "CustomPageHashCode". It is
     * passed unchanged to CmsView, the store selector and RetailStoreManager.
     */
    public String pageHashCode;

    /**
     * Declared as CmsViewMarker but assigned the CmsView built in onCreateView; every method that
     * uses it casts it back to CmsView.
     */
    public CmsViewMarker mContentView;
    public View rootView;
    public FloatingToolbox floatingToolbox;
    public boolean hideFloatingToolbox;
    public boolean setActionBarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Both flags are read only inside this branch, so without the hash code key they keep
            // Java's field default of false. A page opened that way never sets the action bar
            // title, while one with the key but no title flag gets true.
            if (args.containsKey("CustomPageHashCode")) {
                pageHashCode = args.getString("CustomPageHashCode");
                hideFloatingToolbox = args.getBoolean("CustomPageShouldHideFloatingToolbox", false);
                setActionBarTitle = args.getBoolean("CustomPageShouldSetActionBarTitle", true);
            }
        }
    }

    /**
     * By setting refreshLayout in onCreateView(), we wrap our content view with SwipeRefresh layout. (it's like adding a header)
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The refresh layout is inflated unattached so it can be the fragment's root. The page
        // layout is then inflated into it with attachToRoot true, which makes inflate return
        // refreshLayout itself, so rootView is that same view and its findViewById calls search
        // the whole hierarchy.
        refreshLayout = (SwipeRefreshLayout) inflater.inflate(LayoutResIds.swipe_refresh_widget, container, false);
        rootView = inflater.inflate(LayoutRes.invisible_sale_page, refreshLayout, true);

        LinearLayout contentContainer = rootView.findViewById(ResourceIds.container);

        // back to top button
        ImageView topBtn = rootView.findViewById(ResourceIds.invisible_sale_page_top_btn);
        topBtn.setOnClickListener(this::scrollToTop);

        floatingToolbox = rootView.findViewById(ResourceIds.floating_toolbox);

        // The CmsView is created in code with PageType2.CustomPage and this page's hash code;
        // registering this fragment as both listeners lets the view call back into it.
        CmsView contentView = new CmsView(getContext(), PageType2.CustomPage, pageHashCode);
        contentView.setOnCmsViewRefreshedListener(this);
        contentView.setCustomPageListener(this);

        contentContainer.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        mContentView = contentView;

        // Runs after refreshLayout is assigned.
        setupSwipeRefresh();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast depends on onCreateView having run; auto refresh runs only between onResume and
        // onStop.
        CmsView cmsView = (CmsView) mContentView;
        cmsView.startAutoRefresh();
        if (AppConfig.instance.isAnalyticsEnabled()) {
            // Rebinds the page code on every resume while analytics is enabled, without the
            // isRetailStorePage check used in onViewCreated.
            CustomPageRetailStoreSelector retailStoreSelector = rootView.findViewById(ResourceIds.custom_page_retail_store_selector);
            retailStoreSelector.bindPageCode(pageHashCode);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        CmsView cmsView = (CmsView) mContentView;
        cmsView.stopAutoRefresh();
    }

    @Override
    public void onRefresh() {
        CmsView cmsView = (CmsView) mContentView;
        // A swipe refresh and a non-null store location from the selector both end here in
        // cmsView.pause().
        cmsView.pause();
    }

    @Override
    public void onUpdate() {
        floatingToolbox.setVisibility(View.GONE);
    }

    @Override
    public void onClose() {
        // Shows the retail-store bubble hint only while the preference flag is set, nudged up by
        // 10 dp converted to pixels for the current display. Tapping it clears the flag and hides
        // it, so later onClose calls leave it hidden.
        RetailStorePrefs prefs = RetailStorePrefs.getInstance(rootView.getContext());
        if (prefs.getShouldShowCustomPageBubbleHint()) {
            View bubbleHint = rootView.findViewById(ResourceIds.custom_page_retail_store_bubble_hint);
            bubbleHint.setVisibility(View.VISIBLE);
            bubbleHint.setTranslationY(-UiHelper.dpToPx(10.0F, getResources().getDisplayMetrics()));
            bubbleHint.setOnClickListener(v -> {
                RetailStorePrefs.getInstance(rootView.getContext()).setShouldShowCustomPageBubbleHint(false);
                hideBubbleHint();
            });
        }
    }

    /**
     * Shifts the hint down by the same 10 dp and hides it; onClose sets its own upward offset
     * whenever it shows the hint again.
     */
    public void hideBubbleHint() {
        View bubbleHint = rootView.findViewById(ResourceIds.custom_page_retail_store_bubble_hint);
        bubbleHint.setTranslationY(UiHelper.dpToPx(10.0F, getResources().getDisplayMetrics()));
        bubbleHint.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hideFloatingToolbox is false when the hash code key was missing from the arguments, so
        // the toolbox is then shown.
        if (hideFloatingToolbox) {
            floatingToolbox.setVisibility(View.GONE);
        } else {
            floatingToolbox.setVisibility(View.VISIBLE);
        }
        RetailStoreManager retailStoreManager = new RetailStoreManager(getContext());
        if (AppConfig.instance.isAnalyticsEnabled() &&
            retailStoreManager.isRetailStorePage(pageHashCode)) {
            CustomPageRetailStoreSelector retailStoreSelector = rootView.findViewById(ResourceIds.custom_page_retail_store_selector);
            retailStoreSelector.setListener(this);

            // The observer is tied to the view lifecycle owner, so it follows this view rather
            // than the fragment. A null location id is ignored, and any other value triggers
            // onRefresh.
            retailStoreSelector.getRetailStoreLocationId().observe(getViewLifecycleOwner(), integer -> {
                if (integer != null) {
                    onRefresh();
                }
            });

            if (StringUtils.isLoggedIn()) {
                // The member location is loaded only for logged-in users, and the selector is
                // rebound once it arrives; the subscription is held in the fragment's disposables.
                retailStoreManager.loadMemberLocation(disposables.compositeDisposable, () -> retailStoreSelector.bindPageCode(pageHashCode));
            }
        }
    }

    @Override
    public void onRefreshed() {
        // Each refresh reported through the refreshed listener is forwarded to onLoadingStart,
        // inherited from a supertype.
        onLoadingStart();
    }

    @Override
    public void setTitle(String title) {
        // isAdded keeps a late title callback from touching the action bar once the fragment has
        // left its activity; setActionBarTitle lets the arguments opt out.
        if (setActionBarTitle && isAdded()) {
            actionBarHelper.setTitleText(title, activity);
        }
    }

    @Override
    public void handleUri(String uri) {
        // Writes the uri text into the bubble hint message but leaves its visibility alone; only
        // onClose shows the hint.
        View bubbleHint = rootView.findViewById(ResourceIds.custom_page_retail_store_bubble_hint);
        TextView bubbleHintMessage = bubbleHint.findViewById(ResourceIds.bubble_hint_message);
        bubbleHintMessage.setText(uri);
    }

    public void scrollToTop(View v) {
        CmsView cmsView = (CmsView) mContentView;
        // Smooth-scrolls the CmsView's list back to the first item when the top button is tapped.
        cmsView.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showTurnBackDialog(String message) {
        // Shows the message with a button labelled by hiddenpage_turn_back_dialog_button; pressing
        // it sends the host activity back, leaving this page.
        UiHelper.showAlertDialogWithOptions(
                getContext(),
                null,
                message,
                getString(StringRes.hiddenpage_turn_back_dialog_button),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                    }
                },
                null,
                null,
                false,
                null);
    }
}
