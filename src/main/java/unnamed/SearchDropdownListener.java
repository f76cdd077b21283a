/*
 * Dropdown item handler that applies the stored list layout type to the search result fragment;
 * modes 0 and 1 do the same thing, and other modes throw NullPointerException.
 */
package unnamed;

import com.torlanix.searchview.ui.DropdownLayout;

import app.salepage.ListLayoutType;
import app.search.SearchResultFragment;

public final class SearchDropdownListener implements DropdownLayout.OnItemClickListener {
    public final int mode;
    /**
     * Always the SearchResultFragment; target is the ListLayoutType passed to applyLayoutMode.
     */
    public final Object presenter;
    public final Object target;

    @Override
    public final void onItemClick() {
        switch (this.mode) {
            case 0:
                SearchResultFragment.applyLayoutMode((SearchResultFragment) this.presenter, (ListLayoutType) this.target);
                return;
            case 1:
                SearchResultFragment.applyLayoutMode((SearchResultFragment) this.presenter, (ListLayoutType) this.target);
                return;
            default:
                throw null;
        }
    }

    public SearchDropdownListener(int mode, Object presenter, Object target) {
        this.mode = mode;
        this.presenter = presenter;
        this.target = target;
    }
}
