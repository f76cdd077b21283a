/*
 * Row that expands or collapses the history list. Its BooleanValue decides the label and arrow:
 * true shows the up arrow with the less-history text, false the down arrow with the more-history
 * text. A click reports the value to the listener first and only then flips the flag and redraws,
 * so the listener sees the state from before the toggle.
 */
package app.search.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.core.DrawableRes2;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.theme.UiHelper;
import app.search.ui.SearchResultAdapter;
import app.config.value.BooleanValue;
import app.config.value.TypedValue2;

public class MoreViewHolder extends BaseViewHolder implements View.OnClickListener {

    public BooleanValue item;
    public int position;

    public TextView titleView;
    public SearchResultAdapter.ClickListener listener;

    public MoreViewHolder(View itemView, SearchResultAdapter.ClickListener listener) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(ResourceIds.search_more_title);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(TypedValue2 item, int position) {
        this.item = (BooleanValue) item;
        this.position = position;
        updateArrow();
    }

    public final void updateArrow() {
        if (item.getValue()) {
            Drawable upArrow = UiHelper.createTintedDrawable(DrawableRes2.icon_navi_arrowup, Color.BLACK, Color.BLACK);
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrow, null);
            titleView.setText(ResourceIds2.search_less_history);
        } else {
            Drawable downArrow = UiHelper.createTintedDrawable(DrawableRes2.icon_navi_arrowdown, Color.BLACK, Color.BLACK);
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);
            titleView.setText(ResourceIds2.search_more_history);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(item, position);
            // The flag is flipped on the same object the adapter holds in its list, so the new
            // state survives a rebind; without a listener nothing toggles.
            item.flag = !item.getValue();
            updateArrow();
        }
    }
}
