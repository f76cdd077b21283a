/*
 * Called back with the VIP member data once it has loaded.
 */
package app.navigation;

import com.torlanix.data.model.brivanor.VipMemberDataRoot;

public interface VipDataListener {
    void onVipDataLoaded(VipMemberDataRoot shopConfigData);
}
