/*
 * View holder for section headings. It looks up its TextView once when it is created and sets the
 * SectionTitleModel's title into it on each bind.
 */
package app.product.card.holder;

import android.view.View;
import android.widget.TextView;

import app.ui.viewholder.BaseViewHolder;
import app.core.ResourceIds;
import app.product.awoo.model.SectionTitleModel;

public class SectionTitleViewHolder extends BaseViewHolder {
    public TextView title;

    public SectionTitleViewHolder(View rootView) {
        super(rootView);
        // Looked up once here, so a recycled holder's binds only need to call setText.
        title = (TextView) rootView.findViewById(ResourceIds.viewholder_product_hotsale_section_title_textview);
    }

    @Override
    public void bind(Object data, int position) {
        SectionTitleModel sectionTitleModel = (SectionTitleModel) data;
        bindSectionTitle(sectionTitleModel);
    }

    public void bindSectionTitle(SectionTitleModel sectionTitleModel) {
        title.setText(sectionTitleModel.title);
    }
}
