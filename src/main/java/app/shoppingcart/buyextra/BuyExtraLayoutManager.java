/*
 * Horizontal linear layout manager for buy-extra rows that, after each horizontal scroll, reports
 * the last visible item position to the owning row's component as its selection. Exactly one owner
 * is expected: a BuyExtraView, whose buyExtraComponent gets the report, or a BuyExtraView2, whose
 * component does.
 */
package app.shoppingcart.buyextra;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BuyExtraLayoutManager extends LinearLayoutManager {

    public final BuyExtraView owner;
    public BuyExtraView2 owner2;

    public BuyExtraLayoutManager(BuyExtraView owner, Context context, int orientation,
                                 boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.owner = owner;
    }

    /** The same manager for the threshold buy-extra row, which reports to its own component. */
    public BuyExtraLayoutManager(BuyExtraView2 owner2, Context context, int orientation,
                                 boolean reverseLayout) {
        // Passing a null BuyExtraView makes scrollHorizontallyBy fall through to owner2.
        this((BuyExtraView) null, context, orientation, reverseLayout);
        this.owner2 = owner2;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        int scroll =  super.scrollHorizontallyBy(dx, recycler, state);
        // Counts an item that is only partly on screen; the owner's component is called without a
        // null check, so it must be set before the first scroll.
        int selectPosition = findLastVisibleItemPosition();
        (owner != null ? owner.buyExtraComponent : owner2.component).onSelect(selectPosition);
        return scroll;
    }
}
