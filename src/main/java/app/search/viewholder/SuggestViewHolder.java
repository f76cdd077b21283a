/*
 * Suggestion row that shows a LabelValue's label and reports a click anywhere on the row to the
 * shared listener, passing the value and its bind-time position.
 */
package app.search.viewholder;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;
import app.search.ui.SearchResultAdapter;
import app.config.value.LabelValue;
import app.config.value.TypedValue2;

public class SuggestViewHolder extends BaseViewHolder implements  View.OnClickListener {

    public LabelValue item;
    public int position;

    public TextView titleView;

    public SearchResultAdapter.ClickListener listener;

    public SuggestViewHolder(View itemView, SearchResultAdapter.ClickListener listener) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(ResourceIds.search_suggest_title);
        this.listener = listener;
        // The whole row is clickable, not only the title.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(TypedValue2 item, int position) {
        this.item = (LabelValue) item;
        this.position = position;
        // Only the label is drawn, but the listener receives the whole LabelValue.
        titleView.setText(this.item.label);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }
}
