package app.cms.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem;
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule;

import app.cms.CmsAdapter.QuickEntryListener;
import app.cms.item.QuickEntryItem;
import app.ui.helper.ImageLoader;

/**
 * A quick entry grid: an icon (and a title when the module shows titles) per entry, in rows of the
 * module's column count; a tap reports the entry's link.
 */
public class QuickEntryViewHolder extends BaseBannerViewHolder {

    public QuickEntryListener callback;

    public QuickEntryViewHolder(View itemView, QuickEntryListener callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void bind(Object object) {
        CmsQuickEntryModule module = ((QuickEntryItem) object).getModule();
        ViewGroup root = (ViewGroup) itemView;
        root.removeAllViews();
        try {
            root.setBackgroundColor(Color.parseColor(module.getBackgroundColor()));
        } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException ignored) {
            // no or malformed colour: the layout's own background stays
        }
        int columns = Math.max(1, module.getColumn());
        LinearLayout row = null;
        for (int i = 0; i < module.getQuickEntryItems().size(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(itemView.getContext());
                root.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            CmsQuickEntryItem entry = module.getQuickEntryItems().get(i);
            LinearLayout cell = new LinearLayout(itemView.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView icon = new ImageView(itemView.getContext());
            cell.addView(icon);
            ImageLoader.getInstance(itemView.getContext()).loadImage(entry.getPictureUrl(), icon);
            if (module.isShowItemTitle()) {
                TextView title = new TextView(itemView.getContext());
                title.setText(entry.getTitle());
                try {
                    title.setTextColor(Color.parseColor(module.getTextColor()));
                } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException ignored) {
                    // no or malformed colour: the default text colour stays
                }
                cell.addView(title);
            }
            cell.setOnClickListener(v -> callback.onQuickEntryClick(entry.getLinkUrl(), entry.getTitle(), entry.getItemKey()));
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
