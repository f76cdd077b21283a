/*
 * Contract for components that take a CustomSetting to apply.
 */
package app.ui.customsetting

interface CustomSettingHost {
    fun setCustomSetting(customSetting: CustomSetting)
}
