/*
 * Renders a product's specification list as rows inside the holder's root LinearLayout, inflating
 * one table row per property on every bind.
 */
package app.product.card.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.model.salepage.SalePageNotKeyProperty;

import app.ui.viewholder.BaseViewHolder;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.product.awoo.model.SpecListModel;

import java.util.List;

public class SpecViewHolder extends BaseViewHolder {
    public LinearLayout container;

    public SpecViewHolder(View rootView) {
        super(rootView);
        ViewCompat.setElevation(rootView, 1.0f);
        container = (LinearLayout) rootView;
    }

    @Override
    public void bind(Object data, int position) {
        SpecListModel model = (SpecListModel) data;
        bindSpecs(model);
    }

    public void bindSpecs(SpecListModel model) {
        // The holder is reused across items, so rows from the previous bind are removed before the
        // new ones are added.
        container.removeAllViews();
        List<SalePageNotKeyProperty> specs = model.specs;
        StringBuilder stringBuilder = new StringBuilder();
        for (SalePageNotKeyProperty spec : specs) {
            // Inflated with the container as parent so it gets layout params, but not attached
            // yet, because addView below attaches it.
            View view = LayoutInflater.from(itemView.getContext()).inflate(LayoutRes.product_salepage_product_spec_tablerow, container, false);
            TextView specTitle = (TextView) view.findViewById(ResourceIds.product_salepage_product_spec_title);
            specTitle.setText(spec.Title);
            final String[] contentList = spec.ContentList;
            // Content strings are joined with no separator, so the list Red, Blue becomes RedBlue.
            for (String content : contentList) {
                stringBuilder.append(content);
            }
            TextView specContent = (TextView) view.findViewById(ResourceIds.product_salepage_product_spec_content);
            specContent.setText(stringBuilder.toString());
            // The builder is shared across rows and emptied here so the next row starts with no
            // leftover text.
            stringBuilder.delete(0, stringBuilder.length());
            container.addView(view);
        }
    }
}
