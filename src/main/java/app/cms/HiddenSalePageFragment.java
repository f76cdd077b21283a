/*
 * Shows a hidden CMS page built like the custom page screen, but with PageType2.HiddenPage, a hash
 * code from "HiddenSalePageHashCode", no retail-store selector and no bubble hint. onCreateView
 * builds the CmsView and registers this fragment as its listeners. onResume and onStop start and
 * stop its auto refresh. onUpdate hides the floating toolbox, and nothing here makes it visible
 * again.
 */
package app.cms;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.floatingtoolbox.view.FloatingToolbox;

import app.LayoutRes;
import app.core.ResourceIds;
import app.StringRes;
import app.resources.string.LayoutResIds;
import app.theme.UiHelper;
import app.toolbox.ToolboxCallback;
import app.ui.RefreshableFragment;

public class HiddenSalePageFragment extends RefreshableFragment implements CmsViewRefreshedListener, CustomPageListener, ToolboxCallback {

    /**
     * Null when the argument key is missing; it is passed as is to the CmsView.
     */
    public String pageHashCode;

    /**
     * Holds the CmsView from onCreateView; the lifecycle methods cast it back before use.
     */
    public CmsViewMarker mContentView;
    public FloatingToolbox floatingToolbox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("HiddenSalePageHashCode")) {
                pageHashCode = args.getString("HiddenSalePageHashCode");
            }
        }
    }

    /**
     * By setting refreshLayout in onCreateView(), we wrap our content view with SwipeRefresh layout. (it's like adding a header)
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The page layout is inflated into the unattached refresh layout with attachToRoot true,
        // so the view returned and used as the fragment root is refreshLayout itself.
        refreshLayout = (SwipeRefreshLayout) inflater.inflate(LayoutResIds.swipe_refresh_widget, container, false);
        View view = inflater.inflate(LayoutRes.invisible_sale_page, refreshLayout, true);

        LinearLayout contentContainer = view.findViewById(ResourceIds.container);

        // Must follow the assignment of refreshLayout above.
        setupSwipeRefresh();

        ImageView topBtn = view.findViewById(ResourceIds.invisible_sale_page_top_btn);
        topBtn.setOnClickListener(this::scrollToTop);

        floatingToolbox = view.findViewById(ResourceIds.floating_toolbox);

        CmsView contentView = new CmsView(getContext(), PageType2.HiddenPage, pageHashCode);
        contentView.setOnCmsViewRefreshedListener(this);
        contentView.setCustomPageListener(this);

        contentContainer.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        mContentView = contentView;

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        CmsView cmsView = (CmsView) mContentView;
        // Needs onCreateView to have run first; onStop stops the auto refresh again.
        cmsView.startAutoRefresh();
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
        // A swipe refresh pauses the CmsView here.
        cmsView.pause();
    }

    @Override
    public void onUpdate() {
        // No method in this class shows the toolbox again after this.
        floatingToolbox.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshed() {
        // Forwards each refresh reported by the CmsView to the inherited onLoadingStart.
        onLoadingStart();
    }

    @Override
    public void setTitle(String title) {
        // There is no opt-out flag here; only the isAdded check guards the action bar update.
        if (isAdded()) {
            actionBarHelper.setTitleText(title, activity);
        }
    }

    public void scrollToTop(View v) {
        CmsView cmsView = (CmsView) mContentView;
        // Smooth-scrolls to the first item when the top button is tapped.
        cmsView.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showTurnBackDialog(String message) {
        // Shows the message with a button labelled by hiddenpage_turn_back_dialog_button; pressing
        // it sends the host activity back.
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
