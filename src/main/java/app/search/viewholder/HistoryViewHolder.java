/*
 * Past-search row: it shows the StringValue's text and reports a click anywhere on the row to the
 * shared listener, passing the value and the position from the last bind.
 */
package app.search.viewholder;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;
import app.search.ui.SearchResultAdapter;
import app.config.value.StringValue;
import app.config.value.TypedValue2;

public class HistoryViewHolder extends BaseViewHolder implements View.OnClickListener {
    public StringValue item;
    public int position;
    public TextView titleView;
    public SearchResultAdapter.ClickListener listener;

    public HistoryViewHolder(View itemView, SearchResultAdapter.ClickListener listener) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(ResourceIds.search_history_title);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(TypedValue2 item, int position) {
        this.item = (StringValue) item;
        // This position is the one passed at bind time and is not refreshed if rows move without a
        // rebind.
        this.position = position;
        titleView.setText(this.item.text);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }
}
