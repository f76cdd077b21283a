/*
 * Collapses the open header panel on any touch and consumes every touch event.
 */
package app.expand;

import android.view.MotionEvent;
import android.view.View;

public class TouchHideListener implements View.OnTouchListener {
    public final ExpandableHeader header;

    public TouchHideListener(ExpandableHeader header) {
        this.header = header;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only while the container is visible and the panel is marked as handling touches;
        // clearing that flag first stops later touches from collapsing again.
        if(header.container.getVisibility()==View.VISIBLE && header.panel.getIsHandle()) {
            header.checkBox.toggle();
            header.panel.setIsHandle(false);
            header.collapse();
            header.panel.setVisibility(View.GONE);

        }
        // Returning true consumes the touch even when nothing collapses.
        return true;
    }
}
