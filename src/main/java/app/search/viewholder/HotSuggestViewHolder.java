/*
 * Hot keyword row that lays out one tag per string of a ListValue inside a StackLayout. Tags are
 * built fresh on every bind and styled with the theme's keyword colour. They all share this holder
 * as click handler, which sends the tapped tag's text to the listener's onKeywordClick.
 */
package app.search.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.ui.StackLayout;

import app.core.TorlaNixApp;
import app.core.DrawableRes2;
import app.core.ResourceIds;
import app.theme.ThemeColorManager;
import app.search.ui.SearchResultAdapter;
import app.config.value.ListValue;
import app.config.value.TypedValue2;

public class HotSuggestViewHolder extends BaseViewHolder implements View.OnClickListener {
    public StackLayout layout;
    public SearchResultAdapter.ClickListener listener;

    public HotSuggestViewHolder(View itemView, SearchResultAdapter.ClickListener listener) {
        super(itemView);
        layout = (StackLayout) itemView.findViewById(ResourceIds.search_hotsuggest_layout);
        this.listener = listener;
    }

    @Override
    public void bind(TypedValue2 item, int position) {
        ListValue listValue = (ListValue) item;

        // Clearing the old tags first means a recycled holder shows only the current list.
        layout.removeAllViews();

        // Tags are created with the application context, not this row's context.
        Context c = TorlaNixApp.appContext;
        // A single params object is shared by every tag.
        StackLayout.StackLayoutParams layoutParams =
            new StackLayout.StackLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int keywordTagTextColor = ThemeColorManager.getInstance().getKeyWordTagTextColor();
        for (String text : listValue.items) {
            TextView tv = new TextView(c);
            tv.setText(text);
            tv.setLayoutParams(layoutParams);
            tv.setBackgroundResource(DrawableRes2.search_hot_suggest_tag);
            tv.setTextColor(keywordTagTextColor);
            tv.setTextSize(13);
            tv.setOnClickListener(this);

            // Long keywords stay on one line and are cut with an ellipsis at the end.
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);

            layout.addView(tv);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The keyword is read back from the tag's own text, so no list index is needed.
            listener.onKeywordClick(((TextView) v).getText().toString());
        }
    }
}
