/*
 * Declares setup for a Toolbar and a padding step for a header view taking two padding values.
 */
package app.ui.toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarHelper {
    void setup(final Toolbar toolbar);

    void applyPadding(View headerView, int paddingLR, int paddingTB);
}
