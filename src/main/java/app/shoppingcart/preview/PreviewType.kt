/*
 * Lists the preview group kinds, each with its string value; fromValue matches case-insensitively
 * and returns UnKnown for null or unmatched text, so "preorder" gives PreOrder.
 */
package app.shoppingcart.preview

enum class PreviewType(val value: String) {
    /**
     * 部分取貨
     */
    PartialPickup("PartialPickup"),

    /**
     * 電商
     */
    Normal("Normal"),

    /**
     * 預購
     */
    PreOrder("PreOrder"),

    /**
     * 零售門市
     */
    RetailStore("RetailStore"),


    /**
     * Fallback value
     */
    UnKnown("UnKnown")

    ;

    companion object {
        fun fromValue(value: String?): PreviewType {
            return values().find { it.value.equals(other = value, ignoreCase = true) } ?: UnKnown
        }
    }
}
