/*
 * Handles a tap on the header row. It flips the check box in code, then runs the same expand or
 * collapse as a tap on the check box.
 */
package app.expand;

import android.view.View;

public class CheckClickListener implements View.OnClickListener {
    public final ExpandableHeader header;

    public CheckClickListener(ExpandableHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        header.checkBox.toggle();
        ExpandableHeader.toggleExpand(header);
    }
}
