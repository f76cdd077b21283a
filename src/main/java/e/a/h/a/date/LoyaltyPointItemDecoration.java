/*
 * Adds a one-dp gap below every row of the loyalty point lists, converted to pixels with the app's
 * display metrics.
 */
package e.a.h.a.date;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TorlaNixApp;
import app.theme.UiHelper;

public class LoyaltyPointItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.set(0, 0, 0, UiHelper.dpToPx(1.0f, TorlaNixApp.getAppResources().getDisplayMetrics()));
    }
}
