/*
 * Binds the promotion title row. It takes the promotion from a PromoteExtraItem, shows its name
 * and colours the text with the theme manager's black colour for the tab item-list font colour
 * setting.
 */
package app.promotion.detail.holder;

import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.promotion.v2.PromotionV2Data;

import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.promotion.ViewIds;
import hotsale.ranking.model.PromoteExtraItem;

public class PromoteTitleViewHolder extends PromoteViewHolder {
	public final TextView titleText;
	public PromotionV2Data promotion;

	public PromoteTitleViewHolder(View itemView) {
		super(itemView);
		titleText = (TextView) itemView.findViewById(ViewIds.promote_title);
	}

	@Override
	public void bind(Object item, int type) {
		// The item must be a PromoteExtraItem, or this cast throws.
		promotion = ((PromoteExtraItem) item).detail.getData();
		titleText.setText(promotion.getName());
		titleText.setTextColor(
				ThemeColorManager.getInstance().getBlackColor(
						ColorResources.getTabItemlistFontColor()
				)
		);
	}
}
