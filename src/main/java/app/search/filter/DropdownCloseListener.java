/*
 * Click handler that collapses the dropdown it was given, passing null to collapse.
 */
package app.search.filter;

import android.view.View;

import com.torlanix.searchview.ui.DropdownLayout;

public class DropdownCloseListener implements View.OnClickListener {

    public final DropdownLayout dropdown;

    public DropdownCloseListener(DropdownLayout dropdown) {
        this.dropdown = dropdown;
    }

    @Override
    public void onClick(View v) {
        dropdown.collapse(null);
    }
}
