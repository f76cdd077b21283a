/*
 * Load-more trigger for a RecyclerView. onScrolled compares the item count with the last visible
 * position and calls the host's onLoadMore. It then holds further calls until the item count
 * grows. The loading flag and lastItemCount carry state between scroll events, and reset() clears
 * them.
 */
package app.ui.custom;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that asks the host to load more items when the list is scrolled down
 * to within 10 items of its end, and forwards scroll events to an optional delegate.
 */
public class FragmentScrollBinder extends RecyclerView.OnScrollListener {

    public final ListPresenterHost listener;
    public RecyclerView.OnScrollListener delegate;
    /**
     * Set when onLoadMore is called, and cleared once a scroll sees more items than the previous
     * scroll did.
     */
    public boolean loading;
    /**
     * When true, onScrolled skips both the load check and delegate forwarding; scroll-state
     * changes are still forwarded.
     */
    public boolean disabled;
    public int lastItemCount;

    public FragmentScrollBinder(ListPresenterHost listener) {
        this.listener = listener;
        this.delegate = null;
    }

    public FragmentScrollBinder(ListPresenterHost listener, RecyclerView.OnScrollListener delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    /**
     * Call before reloading from scratch. With a load pending and lastItemCount at 100, a fresh
     * list of 20 items never exceeds it, so loading would stay true.
     */
    public void reset() {
        this.loading = false;
        this.lastItemCount = 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (this.delegate != null) {
            this.delegate.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!this.disabled) {
            final RecyclerView.LayoutManager layManager = recyclerView.getLayoutManager();
            final int itemCount = layManager.getItemCount();
            int lastItem;

            // Any manager that isn't a GridLayoutManager is cast to LinearLayoutManager, so other
            // layout manager types throw here.
            if (layManager instanceof GridLayoutManager) {
                lastItem = ((GridLayoutManager) layManager).findLastVisibleItemPosition();
            } else {
                lastItem = ((LinearLayoutManager) layManager).findLastVisibleItemPosition();
            }

            if (this.loading) {
                // Clears only when the count grew; a load that adds nothing leaves loading true
                // until reset().
                if (itemCount > this.lastItemCount) {
                    this.loading = false;
                }
            } else if (itemCount - lastItem <= 10) {
                // Only a downward scroll (dy > 0) triggers a load; scrolling up near the end
                // leaves loading false.
                if (listener != null && dy > 0) {
                    this.loading = true;
                    listener.onLoadMore();
                } else {
                    this.loading = false;
                }
            }

            this.lastItemCount = itemCount;

            if (this.delegate != null) {
                this.delegate.onScrolled(recyclerView, dx, dy);
            }
        }
    }

    public interface ListPresenterHost {
        void onLoadMore();
    }
}
