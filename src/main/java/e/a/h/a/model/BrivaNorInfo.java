/*
 * Plain holder for member data, with no logic of its own: a display name, an enabled flag, and
 * member info, shop card, total points, display settings and tier records as public fields.
 */
package e.a.h.a.model;

import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.CrmShopMemberCardData;
import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData;
import com.torlanix.data.model.brivanor.VipMemberInfo;
import com.torlanix.data.model.brivanor.VipShopMemberCard;

public class BrivaNorInfo {
    public String displayName;
    public boolean isEnabled;

    public VipMemberInfo vipMemberInfo;
    public CrmShopMemberCardData crmShopMemberCardData;
    public VipShopMemberCard vipShopMemberCard;
    public TotalBalancePointData totalBalancePointData;
    public VIPMemberDisplaySettingsData displaySettings;
    public CrmMemberTier crmMemberTier;

}
