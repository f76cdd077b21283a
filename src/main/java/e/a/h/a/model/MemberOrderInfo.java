/*
 * Public-field holder that groups order-related member data: display settings, trades, shipping
 * status, member data, tier, full-cost gift data and a visibility flag. It has no behavior.
 */
package e.a.h.a.model;

import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.FullCostGiftData;
import com.torlanix.data.model.brivanor.ShippingStatusData;
import com.torlanix.data.model.brivanor.TradesInfo;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData;
import com.torlanix.data.model.brivanor.VipMemberData;

public class MemberOrderInfo {
    public VIPMemberDisplaySettingsData displaySettings;
    public TradesInfo tradesInfo;
    public ShippingStatusData shippingStatusData;
    public boolean isVisible;
    public VipMemberData vipMemberData;
    public CrmMemberTier crmMemberTier;
    public FullCostGiftData fullCostGiftData;
}
