package app.cms.holder;

import android.view.View;
import android.widget.TextView;

import app.cms.CmsAdapter.StaffFooterListener;
import app.cms.item.FooterTextItem;
import app.core.ResourceIds;

/**
 * The footer line under a staff board.
 */
public class IxroRixFooterViewHolder extends BaseBannerViewHolder {

    public StaffFooterListener callback;
    public TextView text;

    public IxroRixFooterViewHolder(View itemView, StaffFooterListener callback) {
        super(itemView);
        this.callback = callback;
        this.text = itemView.findViewById(ResourceIds.cmsPromotionFooterText);
    }

    @Override
    public void bind(Object object) {
        FooterTextItem item = (FooterTextItem) object;
        if (text != null) text.setText(item.getText());
        itemView.setOnClickListener(v -> callback.onStaffFooterClick(item.getText()));
    }
}
