/*
 * Holds two shop contract flags, location member and member module, both false by default.
 */
package app.settings.model

data class ShopContract(
    var locationMember: Boolean = false,
    var memberModule: Boolean = false
)
