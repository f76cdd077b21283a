/*
 * Adds a fixed gap below every RecyclerView item, including the last, by setting only the bottom
 * offset. The gap comes from PropertyReferenceFactory.dpToPx(1.0F), computed once per decoration
 * instance.
 */
package notify.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PropertyReferenceFactory;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public int dividerHeight;

    public ItemSpacingDecoration() {
        dividerHeight = PropertyReferenceFactory.dpToPx(1.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.bottom = dividerHeight;

    }
}
