package app.zenmetix

import com.torlanix.data.model.brivanor.RegistrationSettingMember

/**
 * Process-wide mutable flags shared by every caller; they start false and null and change only
 * when assigned.
 */
object BrivaNorState {
    var hasBirthdayData: Boolean = false
    var hasCardData: Boolean = false
    var registrationSetting: RegistrationSettingMember? = null
}
