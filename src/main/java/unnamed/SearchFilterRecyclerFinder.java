/*
 * Finds one of the two filter RecyclerViews in a FilterView each time it is invoked: mode 0
 * returns the pay-type list and mode 1 the shipping list. It is typed as Function0 of
 * RecyclerView, so callers get a RecyclerView without a cast.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceIds;
import e.a.search.ui.FilterView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchFilterRecyclerFinder extends Lambda<RecyclerView>
implements Function0<RecyclerView> {
    public final int mode;
    public final Object view;

    @Override
    public final RecyclerView invoke() {
        switch (this.mode) {
            case 0: {
                return (RecyclerView)((FilterView)this.view).findViewById(ResourceIds.search_filter_pay_layout);
            }
            case 1: {
                return (RecyclerView)((FilterView)this.view).findViewById(ResourceIds.search_filter_shipping_layout);
            }
        }
        // A mode other than 0 or 1 throws NullPointerException.
        throw null;
    }

    public SearchFilterRecyclerFinder(int mode, Object view) {
        super(0);
        this.mode = mode;
        this.view = view;
    }
}
