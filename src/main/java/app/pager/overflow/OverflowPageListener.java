/*
 * Keeps an overflow dot indicator in step with a ViewPager by reacting only to page selection.
 * Each selected position is first folded onto the adapter's real item count when the adapter is
 * Countable. If that folded page differs from the last one, OverflowState marks the new dot large
 * and the old one medium. With more than five dots, the sizes ahead of or behind the selection are
 * then reshaped depending on the direction of travel, and the indicator is asked to scroll its
 * strip when the selected dot leaves the visible area. The code changes indicator.overflowState in
 * place and always ends a change with refreshDots.
 */
package app.pager.overflow;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;

import app.ui.custom.Countable;

public class OverflowPageListener implements ViewPager.OnPageChangeListener{
    /**
     * Starts at 0, so a first selection of page 0 is treated as no change and leaves the dots as
     * they are.
     */
    public int currentPage;
    public OverflowIndicator indicator;
    public ViewPager viewPager;

    public OverflowPageListener(OverflowIndicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    /**
     * Scroll progress is ignored; the dots only change in onPageSelected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager.getAdapter() instanceof Countable) {
            // Folds the endless pager position back onto a real item. For example, with 4 items
            // position 13 becomes 1. A Countable adapter reporting 0 items makes this modulo throw
            // ArithmeticException.
            position %= ((Countable) viewPager.getAdapter()).getOffset();
        }
        if (currentPage != position){
            // Direction comes from the folded values, so wrapping from the last item to item 0
            // (for example 3 to 0) is handled as a move to the left.
            if (currentPage < position) {
                //Scroll to right
                OverflowState state = indicator.overflowState;
                // An out-of-range position skips all marker changes, but refreshDots still runs
                // and currentPage is still updated below.
                if (state.isInRange(position, state.markers)) {
                    int oldIndex = state.selectedIndex;
                    state.selectedIndex = position;
                    state.updateMarkers(position, oldIndex);
                    // With five or fewer dots, only updateMarkers applies: every dot is medium
                    // except the selected one, which is large.
                    if (state.markers.size() > 5) {
                        boolean shifted = false;
                        int index = state.selectedIndex;
                        // Shrink the dots behind the selection on a long jump or when the four before it are all medium
                        if (Math.abs(index - oldIndex) >= 5
                                || (index > 3
                                && state.markers.get(index - 1) == OverflowIndicator.DOT_SIZE_M
                                && state.markers.get(index - 2) == OverflowIndicator.DOT_SIZE_M
                                && state.markers.get(index - 3) == OverflowIndicator.DOT_SIZE_M
                                && state.markers.get(index - 4) == OverflowIndicator.DOT_SIZE_M)) {
                            // The second test needs index > 3 so that index - 4 is a valid
                            // position. Example with index 7: dots 6, 5 and 4 become M, dot 3
                            // becomes S, dot 2 becomes XS, and dots 1 and 0 become XXS.
                            state.markers.set(index - 1, OverflowIndicator.DOT_SIZE_M);
                            state.markers.set(index - 2, OverflowIndicator.DOT_SIZE_M);
                            state.markers.set(index - 3, OverflowIndicator.DOT_SIZE_M);
                            state.markers.set(index - 4, OverflowIndicator.DOT_SIZE_S);
                            // Only when there is a dot five places back; everything further toward
                            // the start is set to the smallest size.
                            if (index - 5 >= 0) {
                                state.markers.set(index - 5, OverflowIndicator.DOT_SIZE_XS);
                                for (int j = index - 6; j >= 0; j--) {
                                    state.markers.set(j, OverflowIndicator.DOT_SIZE_XXS);
                                }
                            }
                            shifted = true;
                        } else {
                            state.markers.set(oldIndex, OverflowIndicator.DOT_SIZE_M);
                        }
                        // Grow the next dot if it is still smaller than the smallest visible size
                        boolean needScroll = shifted;
                        // Sizes are compared as integers, so this relies on smaller dot constants
                        // having smaller values. A following dot that is smaller than XS is raised
                        // to XS, and a scroll check is forced.
                        if (state.isInRange(index + 1, state.markers)
                                && state.markers.get(index + 1) < OverflowIndicator.DOT_SIZE_XS) {
                            state.markers.set(index + 1, OverflowIndicator.DOT_SIZE_XS);
                            needScroll = true;
                        }
                        if (needScroll) {
                            // This is the selected dot's offset from the strip start. Example:
                            // width 10, spacing 6, index 12 gives 192. With visibleWidth 160,
                            // excessWidth becomes 32 and the strip animates to 32.
                            int scrollTo = (state.itemWidth + state.itemSpacing) * state.selectedIndex;
                            // A rightward move scrolls only when the dot's offset passes the
                            // visible width. Otherwise excessWidth keeps its previous value.
                            if (scrollTo > state.visibleWidth) {
                                state.excessWidth = scrollTo - state.visibleWidth;
                                ((OverflowIndicator) state.listener).animateScrollTo(state.excessWidth);
                            }
                        }
                    }
                }
                // The redraw runs for every rightward change, whether or not the markers were
                // touched.
                indicator.refreshDots();
            } else {
                //Scroll to left
                OverflowState state = indicator.overflowState;
                // This mirrors the rightward branch but works toward the end of the list.
                if (state.isInRange(position, state.markers)) {
                    int oldIndex = state.selectedIndex;
                    state.selectedIndex = position;
                    state.updateMarkers(position, oldIndex);
                    if (state.markers.size() > 5) {
                        boolean shifted = false;
                        int index = state.selectedIndex;
                        // Shrink the dots ahead of the selection on a long jump or when the four after it are all medium
                        if (Math.abs(index - oldIndex) >= 5
                                || (index < state.markers.size() - 4
                                && state.markers.get(index + 1) == OverflowIndicator.DOT_SIZE_M
                                && state.markers.get(index + 2) == OverflowIndicator.DOT_SIZE_M
                                && state.markers.get(index + 3) == OverflowIndicator.DOT_SIZE_M
                                && state.markers.get(index + 4) == OverflowIndicator.DOT_SIZE_M)) {
                            // The second test needs index < size - 4, so index + 4 stays in range.
                            // Example with 10 dots and index 2: dots 3, 4 and 5 become M, dot 6
                            // becomes S, dot 7 becomes XS, and dots 8 and 9 become XXS.
                            state.markers.set(index + 1, OverflowIndicator.DOT_SIZE_M);
                            state.markers.set(index + 2, OverflowIndicator.DOT_SIZE_M);
                            state.markers.set(index + 3, OverflowIndicator.DOT_SIZE_M);
                            state.markers.set(index + 4, OverflowIndicator.DOT_SIZE_S);
                            // Only when a dot exists five places ahead; everything beyond it
                            // becomes the smallest size.
                            if (state.isInRange(index + 5, state.markers)) {
                                state.markers.set(index + 5, OverflowIndicator.DOT_SIZE_XS);
                                for (int j = index + 6; j < state.markers.size(); j++) {
                                    state.markers.set(j, OverflowIndicator.DOT_SIZE_XXS);
                                }
                            }
                            shifted = true;
                        } else {
                            state.markers.set(oldIndex, OverflowIndicator.DOT_SIZE_M);
                        }
                        // Grow the previous dot if it is still smaller than the smallest visible size
                        boolean needScroll = shifted;
                        // A preceding dot smaller than XS is raised to XS, so the dot the user is
                        // heading toward is always visible.
                        if (state.isInRange(index - 1, state.markers)
                                && state.markers.get(index - 1) < OverflowIndicator.DOT_SIZE_XS) {
                            state.markers.set(index - 1, OverflowIndicator.DOT_SIZE_XS);
                            needScroll = true;
                        }
                        if (needScroll) {
                            // A leftward move scrolls only when the selected dot's offset is left
                            // of the current scroll. The strip then scrolls to that offset,
                            // putting the dot at the left edge. Example: excessWidth 32, offset 16
                            // gives a scroll to 16.
                            int scrollTo = (state.itemWidth + state.itemSpacing) * state.selectedIndex;
                            if (scrollTo < state.excessWidth) {
                                state.excessWidth = scrollTo;
                                ((OverflowIndicator) state.listener).animateScrollTo(scrollTo);
                            }
                        }
                    }
                }
                indicator.refreshDots();
            }
            // Stores the folded position, so the next comparison works on item indexes rather than
            // raw pager pages.
            currentPage = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
