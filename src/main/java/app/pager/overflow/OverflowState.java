/*
 * Holds the dot indicator's shared state: one size constant per dot in markers, the selected dot,
 * and the item geometry used to turn an index into a scroll offset. It also keeps the current
 * scroll amount (excessWidth) and the listener used to reach the indicator.
 */
package app.pager.overflow;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;

import java.util.ArrayList;
import java.util.List;

public class OverflowState {
    public List<Integer> markers = new ArrayList<>();
    public int selectedIndex = 0;
    public int itemWidth;
    public int itemSpacing;
    public int excessWidth;
    public int visibleWidth;
    public OverflowListener listener;

    public OverflowState(int itemWidth, int itemSpacing, int visibleWidth, OverflowListener listener) {
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
        this.visibleWidth = visibleWidth;
        this.listener = listener;
    }

    public final boolean isInRange(int index, List list) {
        return index >= 0 && index < list.size();
    }

    public final void updateMarkers(int newIndex, int oldIndex) {
        // The old dot is reset before the new one is set, so when both indexes are equal the dot
        // still ends up large.
        markers.set(oldIndex, OverflowIndicator.DOT_SIZE_M);
        markers.set(newIndex, OverflowIndicator.DOT_SIZE_L);
    }
}
