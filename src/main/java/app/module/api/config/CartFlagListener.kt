package app.module.api.config

import com.torlanix.data.model.brivanor.RegistrationSettingMember

/**
 * Passed to CartCallbacks.onError2; told the member registration setting once it has loaded.
 */
interface CartFlagListener {
    fun onFlagFieldEvaluated(setting: RegistrationSettingMember?)
}
