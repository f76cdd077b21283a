/*
 * Moves a header view in step with a RecyclerView's scrolling and, when scrolling stops, settles
 * it fully shown or fully hidden. onScrolled shifts translationY by the scroll delta, clamped
 * between -headerHeight and 0; on idle the view animates to 0 or -headerHeight, or the list
 * scrolls instead while scrolledDistance is below headerHeight. Nothing happens while enabled is
 * false.
 */
package app.salepage.scroll;

import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHidingScrollListener extends ScrollListenerBase {

    public View view;

    public int scrolledDistance = 0;
    public int headerHeight;
    public int offset;
    public boolean enabled;

    public ViewHidingScrollListener(View view, int headerHeight, int offset) {
        this.view = view;
        this.headerHeight = headerHeight;
        this.offset = offset;
        this.enabled = true;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (enabled) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && enabled) {
                // Cancel any running animation of the view
                Animation animation = view.getAnimation();
                if (animation != null) {
                    animation.cancel();
                }
                view.clearAnimation();
                view.animate().cancel();

                // Bottom plus the non-positive translation gives the pixels of the view still
                // showing: bottom 100 with translation -30 gives 70, and a result of 0 leaves
                // nothing to settle.
                float distanceHidden = view.getBottom() + view.getTranslationY();
                boolean notStopped = distanceHidden != 0;

                if (notStopped) {
                    // headerHeight / 2 is integer division: with headerHeight 100, a translation
                    // of -40 (40 <= 50) animates back to 0, while -70 takes the hide branch.
                    if (Math.abs((int) view.getTranslationY()) <= headerHeight / 2) {
                        // Greater than half should display
                        if (enabled) {
                            view.animate().translationY(0).setDuration(300).start();
                        }
                    } else {
                        // Less than half should hide
                        if (this.scrolledDistance < headerHeight) {
                            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            // This local shadows the view field only inside this block; it is the
                            // last attached child of the list.
                            View view = recyclerView.getChildAt(lm.getChildCount() - 1);
                            int position = recyclerView.getChildPosition(view);

                            // The list counts as at bottom when the last child is the adapter's
                            // final item and its decorated bottom does not reach past the list's
                            // padded bottom edge.
                            boolean isAtBottom = (position == adapter.getItemCount() - 1 && position != -1 &&
                                    !(lm.getDecoratedBottom(view) > recyclerView.getBottom() - recyclerView.getPaddingBottom()));
                            // Scroll the list by the visible part of the view unless it is already at the bottom
                            if (!isAtBottom) {
                                // Scrolling by distanceHidden feeds back through onScrolled, which
                                // pushes the header up by the same amount and clamps it at
                                // -headerHeight.
                                recyclerView.smoothScrollBy(0, (int) distanceHidden);
                            }

                        } else {
                            // hide the view
                            if (enabled) {
                                view.animate().translationY(-headerHeight).setDuration(300).start();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (enabled) {
            this.scrolledDistance += dy; // accumulation

            if (enabled) {
                // Example with headerHeight 100: translation -30 and dy 50 give -80; dy 100 gives
                // -130, clamped to -100; dy -50 gives 20, clamped to 0.
                float newTranslation = view.getTranslationY() - dy;

                if (newTranslation < -headerHeight) {
                    newTranslation = -headerHeight;
                } else if (newTranslation > 0) {
                    newTranslation = 0;
                }

                view.setTranslationY(newTranslation);

            }
        }
    }
}
