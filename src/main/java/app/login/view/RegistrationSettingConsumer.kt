/*
 * Stateless singleton that copies the member registration setting into the global BrivaNorState.
 */
package app.login.view

import com.torlanix.data.model.brivanor.VIPMemberRegistrationSetting
import app.zenmetix.BrivaNorState

internal object RegistrationSettingConsumer : Function1<VIPMemberRegistrationSetting, Unit> {

    override fun invoke(response: VIPMemberRegistrationSetting) {
        // Null data leaves the previously stored setting unchanged.
        response.data?.let {
            BrivaNorState.registrationSetting = it.registrationSettingMember
        }
    }
}
