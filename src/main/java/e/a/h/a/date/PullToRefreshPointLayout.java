/*
 * Base layout for a swipe-to-refresh list with an empty state. The constructor inflates a detached
 * layout and looks up the refresh layout, the list and the empty-state views in it. It then themes
 * the spinner and registers this object as the refresh listener, and only then adds the inflated
 * tree as a child. Subclasses supply onRefresh, which the swipe layout calls on each pull.
 * showEmptyView switches between the list and the empty-state views.
 */
package e.a.h.a.date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.base.views.custom.NySwipeRefreshLayout;
import com.torlanix.brivanor.v2.loyaltypoint.MemberLoyaltyPointEmptyView;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.base.resources.BaseColors;
import app.theme.ThemeColorManager;

public abstract class PullToRefreshPointLayout extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {
    public NySwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public MemberLoyaltyPointEmptyView emptyView;
    public ImageView emptyImage;
    public TextView emptyText;

    public PullToRefreshPointLayout(Context context) {
        super(context);
        // The view is inflated with no parent, so every lookup below goes through view rather than
        // this until it is added last.
        View view = RelativeLayout.inflate(getContext(), LayoutRes.view_pull_to_refresh_recycler_view, null);
        // The layout fills its parent both ways, and the params are LinearLayout params.
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout = (NySwipeRefreshLayout) view.findViewById(ResourceIds.srl_pull_to_refresh);
        recyclerView = (RecyclerView) view.findViewById(ResourceIds.rv_pull_to_refresh);
        emptyView = (MemberLoyaltyPointEmptyView) view.findViewById(ResourceIds.mlpev_pull_to_refresh_empty_view);
        emptyImage = (ImageView) view.findViewById(ResourceIds.member_loyalty_point_empty_image);
        emptyText = (TextView) view.findViewById(ResourceIds.member_loyalty_point_empty_text);

        // The spinner colour is getBlack20Color applied to the common pull-refresh colour
        // resource.
        swipeRefreshLayout.setColorSchemeColors(
                ThemeColorManager.getInstance().getBlack20Color(getContext().getResources().getColor(BaseColors.bg_common_pullrefresh)));

        // Registering this makes the subclass's onRefresh the handler for each pull gesture.
        swipeRefreshLayout.setOnRefreshListener(this);
        this.addView(view);
    }

    public void showEmptyView(boolean isShowEmptyView) {
        // The list is always shown opposite to the three empty-state views, so true hides the list
        // and shows all three.
        recyclerView.setVisibility(isShowEmptyView ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(isShowEmptyView ? View.VISIBLE : View.GONE);
        emptyImage.setVisibility(isShowEmptyView ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(isShowEmptyView ? View.VISIBLE : View.GONE);
    }

    public MemberLoyaltyPointEmptyView getEmptyView() {
        return emptyView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
