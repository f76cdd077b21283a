/*
 * Gives RecyclerView items their spacing offsets for either a two-column grid or a single-column
 * layout. Callers set layoutType, hasHeader, spacing and topSpacing before the decoration is
 * added. getItemOffsets then derives each item's left, right, top and bottom from its adapter
 * position. In the grid, the outer edges get the full spacing and the inner edges get half, so the
 * gap between columns equals the edge gap.
 */
package app.salepage.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.core.TorlaNixApp;
import app.core.DimenResources;
import app.salepage.ListLayoutType;

public class SalePageItemDecoration extends RecyclerView.ItemDecoration {
    public ListLayoutType layoutType;
    public boolean hasHeader = false;
    public int spacing;
    public int topSpacing = 0;

    /**
     * A null argument keeps the current value, which starts at 0.
     */
    public void setTopSpacing(@Nullable Integer topSpacing) {
        if (topSpacing != null) {
            this.topSpacing = topSpacing;
        }
    }

    /**
     * Takes a dimension resource id, not pixels; the resolved pixel value is truncated to an int.
     */
    public void setSpacing(@DimenRes int spacingRes) {
        this.spacing = (int) TorlaNixApp.getAppResources().getDimension(spacingRes);
    }

    public SalePageItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.layoutType == ListLayoutType.GRID) {
            // two columns: the inner side of each item gets half the spacing
            if (hasHeader) {
                // The header at position 0 spans the row with no side or bottom inset, only
                // topSpacing above it.
                if (parent.getChildPosition(view) == 0) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = topSpacing ;
                } else if (parent.getChildPosition(view) == 1 || parent.getChildPosition(view) == 2) {
                    if (parent.getChildPosition(view) % 2 == 0) {
                        outRect.left = spacing/2;
                        outRect.right = spacing;
                        outRect.bottom = spacing;
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                        outRect.right = spacing/2;
                        outRect.bottom = spacing;
                        outRect.top = spacing;
                    }
                } else {
                    // Later rows get no top inset, because the row above already leaves a bottom
                    // inset of spacing between the rows.
                    if (parent.getChildPosition(view) % 2 == 0) {
                        outRect.left = spacing/2;
                        outRect.right = spacing;
                        outRect.bottom = spacing;
                        outRect.top = 0;
                    } else {
                        outRect.left = spacing;
                        outRect.right = spacing/2;
                        outRect.bottom = spacing;
                        outRect.top = 0;
                    }
                }
            } else {
                // Without a header, positions 0 and 1 form the first row. Example: spacing 16,
                // topSpacing 24 gives a top of 40.
                if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 1) {
                    outRect.top = topSpacing + spacing;
                }
                // Even positions are in the left column. With spacing 16, the left item gets left
                // 16 and right 8, the right item gets left 8 and right 16, so the gap between them
                // is 16. With an odd spacing such as 15, integer halving makes that gap 14.
                if (parent.getChildPosition(view) % 2 == 0) {
                    outRect.left = spacing;
                    outRect.right = spacing/2;
                    outRect.bottom = spacing;
                } else {
                    outRect.left = spacing/2;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                }
            }
        } else {
            // With a header, the first item is the header, so it gets only topSpacing and no extra
            // spacing.
            if (parent.getChildPosition(view) == 0) {
                if (hasHeader) {
                    outRect.top = topSpacing;
                } else {
                    outRect.top = topSpacing + spacing;
                }
            }

            // LARGE and LIST items use the fixed small side-margin dimensions; a header at
            // position 0 stays full width.
            if (this.layoutType == ListLayoutType.LARGE || this.layoutType == ListLayoutType.LIST) {
                if (hasHeader && parent.getChildPosition(view) == 0) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    outRect.left = TorlaNixApp.getAppResources().getDimensionPixelSize(
                            DimenResources.small_margin_left);
                    outRect.right = TorlaNixApp.getAppResources().getDimensionPixelSize(
                            DimenResources.small_margin_right);
                }
            } else {
                // Any other non-grid type uses the spacing value on both sides.
                outRect.right = outRect.left = spacing;
            }

            // Every non-grid item gets spacing below it, including the header.
            outRect.bottom = spacing;
        }
    }
}
