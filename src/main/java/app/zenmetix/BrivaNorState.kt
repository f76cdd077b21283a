/*
 * Singleton holding mutable member flags and an optional registration setting, exposed to Java as
 * plain fields.
 */
package app.zenmetix

import com.torlanix.data.model.brivanor.RegistrationSettingMember

object BrivaNorState {
    @JvmField
    var hasBirthdayData: Boolean = false
    @JvmField
    var hasCardData: Boolean = false
    @JvmField
    var registrationSetting: RegistrationSettingMember? = null
}
