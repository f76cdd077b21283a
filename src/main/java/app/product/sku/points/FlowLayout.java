/*
 * A ViewGroup that places children left to right and wraps to a new row when the next child would
 * pass its measured width. onMeasure and onLayout share layoutItems: the measure pass measures the
 * children and sets the total height, and the layout pass positions them with the same row logic,
 * so both passes agree on where rows break.
 */
package app.product.sku.points;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

        /**
         * Horizontal gap added after each child, including the last one in a row, when deciding
         * the next child's left edge and whether it wraps.
         */
        public int itemSideMargin;

        /**
         * Vertical gap added between rows, not after the last row.
         */
        public int itemBottomMargin;

        public FlowLayout(Context context) {

            super(context);

            this.itemSideMargin = 0;

            this.itemBottomMargin = 0;
        }

        @Override

        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            layoutItems(widthMeasureSpec, heightMeasureSpec, true);
        }

        @Override

        public void onLayout(boolean changed, int l, int t, int r, int b) {

            // Positions are recomputed on every layout pass, so children added, replaced or resized
            // while the bounds stay the same are placed too.
            layoutItems(-1, -1, false);
        }

        public void setItemSideMargin(int itemSideMargin) {

            this.itemSideMargin = itemSideMargin;
        }

        public void setItemBottomMargin(int itemBottomMargin) {

            this.itemBottomMargin = itemBottomMargin;
        }

        // Places the children in rows that wrap at the measured width; when measuring, only the total height is set.
        public final void layoutItems(int widthMeasureSpec, int heightMeasureSpec, boolean isMeasure) {

            if (isMeasure) {
                measureChildren(widthMeasureSpec, heightMeasureSpec);
            }

            int count = this.getChildCount();

            int maxWidth = getMeasuredWidth();

            int rowWidth = 0;

            int rowHeight = 0;

            int heightUsed = 0;

            for (int i = 0; i < count; ++i) {

                View child = getChildAt(i);

                int childWidth = child.getMeasuredWidth();

                int childHeight = child.getMeasuredHeight();

                // Example: width 300, side margin 10, children 120 wide. The first two start at 0
                // and 130, leaving rowWidth at 260. The third would need 260+120=380, which is
                // more than 300, so it starts a new row.
                if (rowWidth + childWidth > maxWidth) {

                    rowWidth = 0;

                    heightUsed += rowHeight + itemBottomMargin;

                    rowHeight = 0;
                }

                rowHeight = Math.max(rowHeight, childHeight);

                if (!isMeasure) {

                    int left = rowWidth;

                    int top = heightUsed;

                    int right = left + childWidth;

                    int bottom = top + childHeight;

                    child.layout(left, top, right, bottom);
                }

                rowWidth += childWidth + itemSideMargin;
            }

            // Adds the last row's height, which the loop adds only when a row wraps.
            heightUsed += rowHeight;

            if (isMeasure) {
                setMeasuredDimension(widthMeasureSpec, heightUsed);
            }
        }
    }
