/*
 * Holds the shop contract CRM flag, which is false unless set.
 */
package app.settings.model

data class ShopContractSetting(
    var isCrmEnable: Boolean = false
)
