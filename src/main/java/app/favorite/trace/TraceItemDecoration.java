/*
 * Gives each favorite row left, right and bottom spacing taken from dimension resources, which are
 * read from the app's resources on every call. With the fragment's top list padding of
 * xsmall_space, the space above the first row matches the space under each row.
 */
package app.favorite.trace;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TorlaNixApp;
import app.core.DimenResources;

/**
 * 設定每個 ViewHolder Padding
 */
public class TraceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        outRect.left = TorlaNixApp.getAppResources()
                .getDimensionPixelSize(DimenResources.small_margin_left);
        outRect.right = TorlaNixApp.getAppResources()
                .getDimensionPixelSize(DimenResources.small_margin_right);
        outRect.bottom = TorlaNixApp.getAppResources()
                .getDimensionPixelSize(DimenResources.xsmall_space);
    }
}
