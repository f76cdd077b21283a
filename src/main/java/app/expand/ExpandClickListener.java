/*
 * Expands or collapses the header when its check box is tapped. The check box flips its own
 * checked state on click.
 */
package app.expand;

import android.view.View;

public class ExpandClickListener implements View.OnClickListener {
    public final ExpandableHeader header;

    public ExpandClickListener(ExpandableHeader header) {
        this.header =header;
    }

    @Override
    public void onClick(View view) {
        ExpandableHeader.toggleExpand(header);
    }
}
