/*
 * Holds the member zone data in public fields with no logic of its own. The fields are filled and
 * read elsewhere, and promotionDiscount is the only field marked as allowed to be null.
 */
package app.zenmetix;

import androidx.annotation.Nullable;

import com.torlanix.data.model.brivanor.CrmMemberTierData;
import com.torlanix.data.model.brivanor.CrmShopMemberCard;
import com.torlanix.data.model.brivanor.FullCostGift;
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.ShippingStatus;
import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VipMemberData;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberDisplayLink;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;

public class BrivanorData {
        public String title;
        public CrmMemberTierData crmMemberTierData;
        public ShippingStatus shippingStatus;
        public PresentStatus bonusPresentStatus;
        public PresentStatus couponPresentStatus;
        public PresentStatus giftPresentStatus;
        public CrmShopMemberCard crmShopMemberCard;
        public VipMemberDisplayLink vipMemberDisplayLink;
        public VIPMemberDisplaySettings displaySettings;
        public VipMemberDataRoot vipMemberDataRoot;
        public FullCostGift fullCostGift;
        @Nullable
        public PromotionDiscount promotionDiscount;
        public TotalBalancePointData totalBalancePointData;
        public BrivanorSettingListReturnCode settingListReturnCode;

        /**
         * Unwraps the root's datum. It throws NullPointerException when vipMemberDataRoot has not
         * been set, so callers must assign the root first.
         */
        public VipMemberData getVipMemberData() {
            return vipMemberDataRoot.getDatum();
        }
}
