/*
 * Toolbox entry types, each carrying a string value, with UNKNOWN listed last.
 */
package app.toolbox.model

enum class ToolboxItemType(val value: String) {
    INSTAGRAM("ig"),
    LINE("line"),
    FACEBOOK("fb_page"),
    FB_MESSENGER("fb_messenger"),
    COUPON("coupon"),
    STORE_INFO("store_info"),
    CUSTOM("custom"),

    //Unknown item
    UNKNOWN("Unknown");

    companion object
}
