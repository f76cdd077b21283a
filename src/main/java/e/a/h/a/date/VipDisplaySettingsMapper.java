/*
 * Unwraps the VIP display settings reply for loadVipDisplaySettings: a return code equal to the
 * name of API0001 yields its data, while any other code throws an ApiErrorException with the
 * server message, which the presenter's observer handles by hiding the coupon button.
 */
package e.a.h.a.date;

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData;
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException;

import app.api.ApiCode;

import io.reactivex.functions.Function;

public class VipDisplaySettingsMapper implements Function<VIPMemberDisplaySettings, VIPMemberDisplaySettingsData> {
    public VipDisplaySettingsMapper(LoyaltyPointInteractor loyaltyPointInteractor) {
    }

    @Override
    public VIPMemberDisplaySettingsData apply(VIPMemberDisplaySettings settingsReply) throws Exception {
        if (ApiCode.API0001.name().equals(settingsReply.getReturnCode())) {
            return settingsReply.getData();
        }
        throw new ApiErrorException(settingsReply.getMessage());
    }
}
