package app.actionbar

/**
 * The shop home's custom action bar kinds, matched by value against the configured type; the shop
 * home acts on the position: the first shows the retail store selector, the second the logo or
 * brand image.
 */
enum class ActionBarType(val value: String) {
    RetailStoreSelector("RetailStoreSelector"),
    Logo("Logo"),
    None("None")
}
