/*
 * Routes a click on the floating toolbox by a kind code. Kind 0 reports a tracking event for the
 * presenter's selected item when there is one, then asks the presenter to open it. Kind 1 asks the
 * presenter to show the items.
 */
package unnamed;

import android.view.View;

import app.toolbox.model.ToolboxItem;
import com.torlanix.floatingtoolbox.view.FloatingToolbox;

public final class FloatingToolboxClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast to FloatingToolbox on each click, so an instance of another type
     * fails with ClassCastException only when clicked.
     */
    public final Object toolbox;

    public FloatingToolboxClickListener(int kind, Object toolbox) {
        this.kind = kind;
        this.toolbox = toolbox;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ToolboxItem item = ((FloatingToolbox) this.toolbox).getPresenter().getSelectedItem();
            if (item != null) {
                FloatingToolbox.trackToolboxEvent((FloatingToolbox) this.toolbox, item.getId().getValue(), ((FloatingToolbox) this.toolbox).getItemName(item.getId(), item.getCustomName()), item.getLinkUrl());
            }
            ((FloatingToolbox) this.toolbox).getPresenter().openSelectedItem();
        } else if (i == 1) {
            ((FloatingToolbox) this.toolbox).getPresenter().showItems();
        } else {
            // Any kind other than 0 or 1 lands here, and throwing null raises a
            // NullPointerException.
            throw null;
        }
    }
}
