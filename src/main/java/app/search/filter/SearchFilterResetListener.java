/*
 * Dismisses the filter dropdown without calling applyFilters or reading the tree's selection,
 * after pushing the unchanged options back through the live data so observers redraw from them.
 */
package app.search.filter;

import android.view.View;

import com.torlanix.searchview.ui.DropdownLayout;
import com.torlanix.searchview.ui.SearchFilterLayout;

import app.livedata2.NonNullMutableLiveData;

public class SearchFilterResetListener implements View.OnClickListener {

    public final SearchFilterLayout filterLayout;

    public SearchFilterResetListener(SearchFilterLayout filterLayout) {
        this.filterLayout = filterLayout;
    }

    @Override
    public void onClick(View v) {
        // re-emits the current options to the observers
        NonNullMutableLiveData queryOptions = filterLayout.queryOptionsLiveData;
        // Setting the same instance still notifies every active observer.
        queryOptions.setValue(queryOptions.getValue());
        ((DropdownLayout) filterLayout.searchDropdownView).collapse(null);
    }

}
