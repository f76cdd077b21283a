/*
 * Base for pull-to-refresh screens: subclasses assign refreshLayout, call setupSwipeRefresh and
 * implement onRefresh, which the layout then calls on this fragment.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.string.ColorRes;
import app.theme.ThemeColorManager;

/**
 * 	Fragment that can update by pull down action.
 */
public abstract class RefreshableFragment extends DisposableFragment
		implements SwipeRefreshLayout.OnRefreshListener
{
	public SwipeRefreshLayout refreshLayout;
	/**
	 * プール中Viewの非表示.
	 */
	public void onLoadingStart() {
		if(refreshLayout != null) {
			refreshLayout.setRefreshing( false );
		}
	}
	/**
	 * リフレッシュViewの初期化.
	 */
	public void setupSwipeRefresh() {
		// Needs refreshLayout assigned and the fragment attached, since getContext supplies the
		// color.
		refreshLayout.setColorSchemeColors(
				ThemeColorManager.getInstance().getBlack20Color(
						getContext().getResources().getColor(ColorRes.bg_common_pullrefresh)));
		refreshLayout.setOnRefreshListener(this);
	}

	@Override public void onDestroyView(){
		// Cleared along with the view, after which onLoadingStart does nothing.
		refreshLayout = null;
		super.onDestroyView();
	}
}
