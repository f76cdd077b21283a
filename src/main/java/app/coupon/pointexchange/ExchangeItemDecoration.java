/*
 * Adds spacing around each point-exchange row, based on its position and view type. Every row gets
 * 16dp on both sides. Section headers (type 4) get 15dp above and 5dp below. Other rows get 5dp
 * above and below, except the first row. The last row's bottom becomes 20dp.
 */
package app.coupon.pointexchange;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.UiHelper;

public class ExchangeItemDecoration extends RecyclerView.ItemDecoration
{

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state)
    {
        int edgePadding = UiHelper
                .dpToPx(5, view.getContext().getResources().getDisplayMetrics());
        int horizontalPadding = UiHelper
                .dpToPx(16, view.getContext().getResources().getDisplayMetrics());

        int pos = parent.getChildAdapterPosition(view);
        int viewType = parent.getAdapter().getItemViewType(pos);
        // Example: a two-row list of a header and then a card gives the header 15dp top and 5dp
        // bottom. The card is last, so it gets 5dp top and 20dp bottom. A lone non-header row gets
        // 0 top and 20dp bottom.
        int lastIndex = parent.getAdapter().getItemCount() - 1;

        // title_separator 上方的 margin 為 15, 底部的 margin 為 5
        if (viewType == 4)
        {
            outRect.top = UiHelper.dpToPx(15, view.getContext().getResources().getDisplayMetrics());
            outRect.bottom = edgePadding;
        }
        else if (pos != 0)
        {
            outRect.top = edgePadding;
            outRect.bottom = edgePadding;
        }

        // 最底層拉高 20dp
        if (pos == lastIndex)
        {
            outRect.bottom = UiHelper
                    .dpToPx(20, view.getContext().getResources().getDisplayMetrics());
        }

        outRect.left = horizontalPadding;
        outRect.right = horizontalPadding;
    }
}
