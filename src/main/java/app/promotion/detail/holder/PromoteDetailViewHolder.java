/*
 * Binds one promotion detail item into a card with the promotion rule text, an optional
 * member-tier line, a notice about excluded items, and click handlers for the detail link and the
 * share button. The constructor looks up the views and tints the share icon once per holder. bind
 * runs for each item: it stores the promotion data in the public promotionData field and then
 * attaches new listeners that receive this holder, so those listeners can read the data of the
 * item bound most recently.
 */
package app.promotion.detail.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torlanix.data.model.promotion.v2.PromotionV2Data;

import app.common.ui.PromotionUtils;
import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.promotion.PromotionStringRes;
import app.promotion.ViewIds;
import app.promotion.detail3.PromoteDetailAdapter;
import app.theme.UiHelper;
import hotsale.ranking.model.PromoteDetailItem;

public class PromoteDetailViewHolder extends PromoteViewHolder {

    public PromotionV2Data promotionData;
    public final ImageButton shareButton;
    public final TextView rulesText;
    public final TextView excludeText;
    public final TextView memberLevelText;
    public final TextView detailInfoText;
    public PromoteDetailAdapter.AdapterListener itemListener;

    public PromoteDetailViewHolder(View v, PromoteDetailAdapter.AdapterListener itemListener) {
        super(v);
        rulesText = (TextView) v.findViewById(ViewIds.promote_rules);
        excludeText = (TextView) v.findViewById(ViewIds.promote_exclude);
        memberLevelText = (TextView) v.findViewById(ViewIds.promote_crm_member_level);
        detailInfoText = (TextView) v.findViewById(ViewIds.promote_detail_info);
        this.itemListener = itemListener;
        shareButton = (ImageButton) v.findViewById(ViewIds.promote_share_imagebutton);
        Drawable shareDrawable = null;
        try {
            // The first color is passed for the selected state and the second for the normal
            // state.
            shareDrawable = UiHelper.tintDrawable(shareButton.getDrawable(),
                    TorlaNixApp.getAppResources().getColor(ColorRes2.btn_item_fav_selected),
                    TorlaNixApp.getAppResources().getColor(ColorRes2.btn_item_fav));
        } catch (NullPointerException ignored) {
            // no drawable to tint; the button keeps its original icon
        }

        // shareDrawable stays null when tinting threw, so the button keeps the icon from the
        // layout.
        if (shareDrawable != null) {
            shareButton.setImageDrawable(shareDrawable);
        }
    }

    @Override
    public void bind(Object object, int pos) {
        promotionData = ((PromoteDetailItem) object).detail.getData();
        String promotionText = UiHelper.buildPromotionText(itemView.getContext(), promotionData);

        rulesText.setText(promotionText);
        // The tier line only appears for the CRM member-tier discount-rate combination. Its text
        // uses the card name of the first target tier, so the tier list must have at least one
        // entry for that type, or get(0) throws.
        if (PromotionUtils.isCrmMemberTierDiscountRate(promotionData.getTypeDef(), promotionData.getDiscountTypeDef())) {
            memberLevelText.setVisibility(View.VISIBLE);
            String crmMemberLevelText = itemView.getContext().getString(PromotionStringRes.strings_promote_crm_member, promotionData.getPromotionTargetMemberTierList().get(0).getCrmShopMemberCardName());
            memberLevelText.setText(crmMemberLevelText);
        } else {
            memberLevelText.setVisibility(View.GONE);
        }
        // The same view shows or hides on every bind, so a recycled card never keeps the notice
        // from an earlier item.
        excludeText.setVisibility(promotionData.isHasExcludedSalePage() ? View.VISIBLE : View.GONE);

        // Listeners are recreated on each bind and hold this holder rather than the data.
        detailInfoText.setOnClickListener(new PromoteDetailClickListener(this));
        shareButton.setOnClickListener(new PromoteEmptyClickListener(this));
    }
}
