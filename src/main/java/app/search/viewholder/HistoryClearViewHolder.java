/*
 * Row for clearing history: it shows nothing from its value and reports a click anywhere on the
 * row to the shared listener, passing its NullValue and position.
 */
package app.search.viewholder;

import android.view.View;

import app.search.ui.SearchResultAdapter;
import app.config.value.NullValue;
import app.config.value.TypedValue2;

public class HistoryClearViewHolder extends BaseViewHolder implements View.OnClickListener {

    public NullValue item;
    public int position;
    public SearchResultAdapter.ClickListener listener;

    public HistoryClearViewHolder(View itemView, SearchResultAdapter.ClickListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(TypedValue2 item, int position) {
        // Both are kept from the latest bind because the click handler reports these, not the
        // adapter's current position.
        this.item = (NullValue) item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }
}
