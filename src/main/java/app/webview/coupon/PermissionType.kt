/*
 * Permission kinds with their type names; READ_CONTACTS carries the name CONTACT.
 */
package app.webview.coupon

enum class PermissionType(val typeName: String) {
    LOCATION("LOCATION"),
    READ_CONTACTS("CONTACT"),
    UNDEFINED("UNDEFINED");

    companion object
}
