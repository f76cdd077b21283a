/*
 * Shows the member-level heading row: bind sets the row's background and fills a formatted string
 * with the level text carried by the item.
 */
package app.promotion.detail.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.DrawableIds;
import app.promotion.PromotionStringRes;
import app.promotion.ViewIds;
import hotsale.ranking.model.PromoteMemberLevelItem;

public class PromoteMemberLevelViewHolder extends PromoteViewHolder {

    public LinearLayout layout;
    public TextView memberLevelText;

    public PromoteMemberLevelViewHolder(View v) {
        super(v);
        layout = (LinearLayout) v.findViewById(ViewIds.layout);
        memberLevelText = (TextView) v.findViewById(ViewIds.member_level);
    }

    @Override
    public void bind(Object object, int pos) {
        PromoteMemberLevelItem item = (PromoteMemberLevelItem) object;
        // The background is applied on every bind, not in the constructor.
        layout.setBackgroundResource(DrawableIds.bg_coupononly_title);
        // memberLevel is inserted as the format argument of the promotion_member_level string.
        memberLevelText.setText(itemView.getContext().getString(PromotionStringRes.promotion_member_level, item.memberLevel));
    }
}
