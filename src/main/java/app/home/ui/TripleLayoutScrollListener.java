/*
 * Hides the tab bar while the list scrolls down and shows it again on any other scroll.
 */
package app.home.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.ui.TripleLayoutRecyclerView;

public class TripleLayoutScrollListener extends RecyclerView.OnScrollListener {

    public final TripleLayoutRecyclerView recyclerView;

    public TripleLayoutScrollListener(TripleLayoutRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only positive dy hides the bar; a callback with dy 0 counts as showing it.
        if (dy > 0) {
            this.recyclerView.tabBarHolder.hide(this.recyclerView.getContext());
        } else {
            this.recyclerView.tabBarHolder.show(this.recyclerView.getContext());
        }
    }
}
