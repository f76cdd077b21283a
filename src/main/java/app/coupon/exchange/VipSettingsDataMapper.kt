/*
 * Unwraps the data of a VIP member display settings response, as an RxJava mapping function, after
 * checking its returnCode.
 */
package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import io.reactivex.functions.Function

object VipSettingsDataMapper : Function<VIPMemberDisplaySettings, VIPMemberDisplaySettingsData?> {
    override fun apply(vipMemberDisplaySettings: VIPMemberDisplaySettings): VIPMemberDisplaySettingsData? {
        // Any code other than API0001's string throws ApiErrorException with the response message,
        // and a matching code returns data as it stands.
        if (ApiCode.API0001.toString() != vipMemberDisplaySettings.returnCode) {
            throw ApiErrorException(vipMemberDisplaySettings.message)
        }

        return vipMemberDisplaySettings.data
    }
}
