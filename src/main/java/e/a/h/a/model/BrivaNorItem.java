/*
 * Describes one row of the member list: a type that decides how the row is shown, plus optional
 * data that only some types use.
 */
package e.a.h.a.model;

import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberDisplayLinkData;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.ArrayList;

public class BrivaNorItem {

    public BrivaNorItemType type;
    public VipMemberDataRoot vipMemberDataRoot;
    public CrmMemberTier crmMemberTier;
    public VipMemberDisplayLinkData vipMemberDisplayLink;
    public ArrayList<MemberConsumeInfo> memberConsumeInfos;

    /**
     * Only the type is set here; the data fields stay null until assigned. The view holder reads
     * vipMemberDataRoot, crmMemberTier or vipMemberDisplayLink depending on the type.
     */
    public BrivaNorItem(BrivaNorItemType type) {
        this.type = type;
    }

    public enum BrivaNorItemType {
        LoyaltyPoint, CouponPointExchange, NonVIPOpenCard, OpenCard, Birthday, RewardPoint,
        RegularOrder, MemberInfo, LevelDescription, ShopQA, LocationBook, Invoice, CreditCardCommon,
        ChangePassword, VipMemberDisplayLink, CosmedVipMemberDisplayLink, VipMemberOtherInfo,
        Logout, MemberRight, Question
    }

}
