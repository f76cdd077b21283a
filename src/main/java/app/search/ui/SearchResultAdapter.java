/*
 * RecyclerView adapter for the search suggestion list, where each row is a TypedValue2 whose
 * getType picks one of six holders and whose value that holder binds. The single ClickListener is
 * handed to every holder except the header, so clicks on history, more, suggestion and clear rows
 * and on hot keywords all reach one place. New rows arrive through items(), which diffs against
 * the current list by instance identity before swapping it in.
 */
package app.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.config.value.TypedValue2;
import app.search.viewholder.BaseViewHolder;
import app.search.viewholder.HeaderViewHolder;
import app.search.viewholder.HistoryClearViewHolder;
import app.search.viewholder.HistoryViewHolder;
import app.search.viewholder.HotSuggestViewHolder;
import app.search.viewholder.MoreViewHolder;
import app.search.viewholder.SuggestViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {

    public ArrayList<TypedValue2<?>> items = new ArrayList<>();

    /**
     * Read only when a holder is created; setting it later does not reach holders that already
     * exist.
     */
    public ClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        // view types: 0 header, 1 history, 2 hot suggest, 3 more, 4 suggest, 5 clear history
        if (viewType == 0) {
            View view = inflateView(parent, LayoutRes.search_viewholder_header);
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = inflateView(parent, LayoutRes.search_viewholder_history);
            viewHolder = new HistoryViewHolder(view, listener);
        } else if (viewType == 2) {
            View view = inflateView(parent, LayoutRes.search_viewholder_hotsuggest);
            viewHolder = new HotSuggestViewHolder(view, listener);
        } else if (viewType == 3) {
            View view = inflateView(parent, LayoutRes.search_viewholder_more);
            viewHolder = new MoreViewHolder(view, listener);
        } else if (viewType == 4) {
            View view = inflateView(parent, LayoutRes.search_viewholder_suggest);
            viewHolder = new SuggestViewHolder(view, listener);
        } else if (viewType == 5) {
            View view = inflateView(parent, LayoutRes.search_viewholder_historyclear);
            viewHolder = new HistoryClearViewHolder(view, listener);
        }

        // For any view type outside 0 to 5 no branch matches and null is returned.
        return viewHolder;
    }

    public final View inflateView(ViewGroup parent, int layoutRes) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return inflater.inflate(layoutRes, parent, false);
    }

    /**
     * Replaces the rows and tells the list only what changed.
     */
    public void items(List<TypedValue2<?>> newItems) {
        // The diff runs against the old list before the field is replaced and is dispatched
        // afterwards, so the notifications describe the list the adapter now holds.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(newItems, items));
        // Copying newItems means later changes to the caller's list do not alter the rows.
        items = new ArrayList<>(newItems);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type code is used as the view type, so it has to be one of the values
        // handled in onCreateViewHolder.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position), position);
    }

    public interface ClickListener {
        void onItemClick(TypedValue2 item, int position);

        void onKeywordClick(String keyword);
    }

    public class DiffCallback extends DiffUtil.Callback {
        public List<TypedValue2<?>> newItems;
        public List<TypedValue2<?>> oldItems;

        public DiffCallback(List<TypedValue2<?>> newItems, List<TypedValue2<?>> oldItems) {
            this.newItems = newItems;
            this.oldItems = oldItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows count as the same only when they are the same object; an equal but distinct
            // value shows up as a removal plus an insertion.
            return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents match when both rows return the same value reference.
            return oldItems.get(oldItemPosition).getValue() == newItems.get(newItemPosition).getValue();
        }
    }
}
