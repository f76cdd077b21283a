/*
 * Lays out children in a grid with a fixed column count, forcing each child to an equal width
 * derived from the view's width, padding and the gap between cells. onMeasure sets childWidth and
 * measures children, adding up row heights until rowCount rows are counted. onLayout then places
 * children left to right and wraps every columnCount children, using the sizes from that pass.
 * rowCount, columnCount and insideMargin come from XML attributes or the setters.
 */
package com.torlanix.cms.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppStyleables;

public class CmsColumnsView extends ViewGroup {
    /**
     * Rows counted toward the measured height; onLayout still positions every child.
     */
    public int rowCount = 0;
    public int columnCount = 0;
    /**
     * Pixel gap used both between columns and between rows.
     */
    public int insideMargin = 0;
    /**
     * Recomputed in each onMeasure pass and exposed through getChildWidth.
     */
    public int childWidth = 0;

    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    public int paddingBottom;

    public int getChildWidth() {
        return childWidth;
    }

    public CmsColumnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, AppStyleables.CmsColumnsView, 0, 0);
            rowCount = ta.getInteger(AppStyleables.CmsColumnsView_rowCount, 0);
            columnCount = ta.getInteger(AppStyleables.CmsColumnsView_columnCount, 0);
            insideMargin = ta.getDimensionPixelSize(AppStyleables.CmsColumnsView_insideMargin, 0);
            ta.recycle();
        }

        // Start and end padding fall back to left and right when the relative values are zero;
        // padding is captured only here, so later padding changes do not reach these fields.
        paddingStart = getPaddingStart() != 0 ? getPaddingStart() : getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingEnd = getPaddingEnd() != 0 ? getPaddingEnd() : getPaddingRight();
        paddingBottom = getPaddingBottom();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // Positions are offsets from the left edge starting at the start padding, whatever the
        // layout direction.
        int x = paddingStart;
        int y = paddingTop;
        int rowMaxHeight = 0;
        for (int j = 0; j < this.getChildCount(); j++) {
            View child = getChildAt(j);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            // With columnCount 3, the children at indexes 3, 6 and 9 start new rows back at the
            // start edge.
            if (j != 0 && j % columnCount == 0) {
                x = paddingStart;

                // The next row starts below the tallest child of the previous row, plus the gap.
                y += insideMargin;
                y += rowMaxHeight;
                rowMaxHeight = 0;
            }

            // rowMaxHeight is reset per row, so each row is spaced by its own tallest child.
            rowMaxHeight = (childH > rowMaxHeight) ? childH : rowMaxHeight;
            child.layout(x, y, x + childW, y + childH);
            x += childW + insideMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int availableWidth = getMeasuredWidth() - paddingStart - paddingEnd;

        // For a 1000px measured width, no padding, margin 20 and 3 columns: (1000 - 2*20) / 3 =
        // 320px per child; any remainder from the integer division is left unused.
        childWidth = (availableWidth - insideMargin * (columnCount - 1)) / columnCount;
        int cWidthMeasure = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);

        int totalY = paddingTop + paddingBottom;

        int rowNow = 0;//處理行數

        int rowMaxHeight = 0;
        for (int j = 0; j < this.getChildCount(); j++) {
            View child = getChildAt(j);

            //測量，子元素可以獲取到它的寬或高了
            LayoutParams lp = child.getLayoutParams();
            // Height comes from the parent's height spec and the child's own layout height, with
            // no padding subtracted, while width is forced to EXACTLY childWidth.
            int cHeightMeasure = ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            child.measure(cWidthMeasure, cHeightMeasure);

            if (j != 0 && j % columnCount == 0) {
                totalY += rowMaxHeight;
                rowNow++;
                rowMaxHeight = 0;
                // With rowCount 2 and 3 columns, the child at index 6 is measured, then the loop
                // stops before row 3 adds any height, and later children are not measured in this
                // pass.
                if (rowNow > rowCount) {
                    break;
                }
            } else if (j == 0) {
                rowNow = 1;
            }

            int cHeight = child.getMeasuredHeight();
            rowMaxHeight = (cHeight > rowMaxHeight) ? cHeight : rowMaxHeight;
        }
        // height of the last row; zero when the loop stopped at the row limit
        totalY += rowMaxHeight;

        int totalX = getMeasuredWidth();
        // Gaps are counted from rowCount rather than from rows actually filled, so rowCount 2 with
        // margin 20 adds 20px even when only one row has children.
        totalY += (rowCount - 1) * insideMargin;

        // resolveSize fits the totals to the parent's specs; for example, an AT_MOST height
        // smaller than totalY caps the result.
        int w = resolveSize(totalX, widthMeasureSpec);
        int h = resolveSize(totalY, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    /**
     * Both setters only store the value and request no relayout.
     */
    public void setColumn(int column) {
        this.columnCount = column;
    }

    public void setRow(int row) {
        this.rowCount = row;
    }
}
