/*
 * Section title row whose IntValue chooses both the text and the background: one code gives the
 * search history title on white, the other the hot suggestion title on a light grey.
 */
package app.search.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.core.ColorRes2;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.config.value.IntValue;
import app.config.value.TypedValue2;

public class HeaderViewHolder extends BaseViewHolder {

    public TextView titleView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(ResourceIds.search_header_title);
    }

    @Override
    public void bind(TypedValue2 item, int position) {
        // A header row holding anything other than an IntValue fails here with ClassCastException.
        int value = ((IntValue) item).getValue();
        // 101: history header, 102: hot suggest header
        switch (value) {
            case 101:
                titleView.setBackgroundResource(ColorRes2.white);
                titleView.setText(itemView.getContext().getString(ResourceIds2.search_history));
                break;
            case 102:
                titleView.setBackgroundColor(Color.parseColor("#f9f9f9"));
                titleView.setText(itemView.getContext().getString(ResourceIds2.search_hot_suggest));
                break;
            // Any other code changes nothing, so a recycled holder keeps the text and background
            // from its previous binding.
            default:
                break;
        }
    }
}
