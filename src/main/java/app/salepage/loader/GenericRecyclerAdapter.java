/*
 * RecyclerView adapter that keeps its items in a RankingAdapter helper and hands it view holder
 * creation, binding, counting and view types. Beside the items it keeps a parallel list of padding
 * offsets. addItem appends to both lists together, so the offset at index i belongs to the item at
 * index i. OffsetDecoration reads that list by layout position to pad each child.
 */
package app.salepage.loader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.viewholder.BaseViewHolder;
import app.ui.adapter.RankingAdapter;

import java.util.ArrayList;
import java.util.List;

public class GenericRecyclerAdapter<Base> extends RecyclerView.Adapter<BaseViewHolder> {
    public RankingAdapter<Base> itemAdapterHelper = new RankingAdapter<>();

    /**
     * Parallel to itemAdapterHelper.items; the two lists stay the same length only while items are
     * added through addItem.
     */
    public List<Offset> offsets = new ArrayList<>();

    public GenericRecyclerAdapter() {
    }

    public void addItem(Base item, int paddingLeft, int paddingTop, int paddingRight) {
        this.itemAdapterHelper.items.add(item);
        this.offsets.add(new Offset(paddingLeft, paddingTop, paddingRight));
    }

    public int indexOfItemType(Class<? extends Base> itemType) {
        if (itemAdapterHelper.items == null || itemAdapterHelper.items.size() == 0) {
            return -1;
        }

        List<Base> models = itemAdapterHelper.items;
        for (int i = 0; i < models.size(); i++) {
            // Compares exact runtime classes, so an instance of a subclass does not match its
            // parent type; the first match wins, and no match gives -1.
            if (models.get(i).getClass() == itemType) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return itemAdapterHelper.newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        itemAdapterHelper.onBindViewHolder(holder, position);
    }

    public Base getItem(int position) {
        return itemAdapterHelper.items.get(position);
    }

    @Override
    public int getItemCount() {
        return itemAdapterHelper.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return itemAdapterHelper.getItemViewType(position);
    }

    /**
     * Padding in pixels for the left, top and right sides; OffsetDecoration sets the bottom to
     * zero.
     */
    public static class Offset {
        public final int left;
        public final int top;
        public final int right;

        public Offset(int left, int top, int right) {
            this.left = left;
            this.top = top;
            this.right = right;
        }
    }
}
