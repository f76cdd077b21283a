/*
 * Shows or hides the detail screen's basket bar during scrolling, based on the view type of the
 * last visible row. For a section title or product card it starts hiding a visible bar; for other
 * rows it keeps the bar invisible if the given list is empty and otherwise reshows an invisible
 * bar with an animation. The layout manager, the detail items and the bar are read from the host
 * fragment on every scroll.
 */
package app.infomodule.ui.detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.module.infomodule.ui.detail.ui.InfoBasketLayout;

import app.infomodule.detail.item.DetailItem;

import java.util.ArrayList;

public class InfoBasketScrollListener extends RecyclerView.OnScrollListener {

    public final InfoModuleDetailFragment host;
    /**
     * Checked only for emptiness.
     */
    public final ArrayList items;

    public InfoBasketScrollListener(InfoModuleDetailFragment host,
            ArrayList items) {
        super();
        this.host = host;
        this.items = items;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final LinearLayoutManager layoutManager = host.layoutManager;
        final int lastPosition = layoutManager.findLastVisibleItemPosition();

        // A value of -1 means no row is visible, and nothing changes.
        if (lastPosition >= 0) {
            // The index comes from the host's layout manager, so it must lie within host.details.
            final DetailItem item = host.details.get(lastPosition);
            boolean shouldHide = false;

            switch (item.getViewType()) {
            // section title and product card
            case 1:
            case 5:
                shouldHide =
                        host.basketLayout.getVisibility() == View.VISIBLE;
                break;

            default:
                final boolean isEmpty = items.isEmpty();
                if (isEmpty) {
                    host.basketLayout.setVisibility(View.INVISIBLE);
                } else {
                    final boolean isInvisible =
                            host.basketLayout.getVisibility()
                                    == View.INVISIBLE;
                    // Only an INVISIBLE bar is shown again; a visible or GONE bar is left as it
                    // is.
                    if (isInvisible) {
                        host.basketLayout.setVisibility(View.VISIBLE);
                        host.basketLayout.animateToState(
                                InfoBasketLayout.ExpandState.AutoShow);
                    }
                }
            }

            if (shouldHide) {
                // Example: the last visible row is a product card and the bar is visible and idle,
                // so AutoHide starts; on later scroll frames the running animation blocks a new
                // call.
                final boolean notAnimating = !host.basketLayout.animating;

                if (notAnimating) {
                    host.basketLayout.animateToState(
                            InfoBasketLayout.ExpandState.AutoHide);
                }
            }
        }
    }
}
