/*
 * Holds whether a shipping weight entry is shown, its shipping id and whether it is oversea.
 * Equality and hashing use all three fields.
 */
package app.shipping.radio

data class ShippingRadioWeightData(
    val isShow: Boolean,
    val shippingId: Int,
    val isOversea: Boolean
) {

    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ShippingRadioWeightData) return false
        return isShow == that.isShow && shippingId == that.shippingId && isOversea == that.isOversea
    }

    override fun hashCode(): Int {
        // For example, isShow true and shippingId 5 give 31 * 1 + 5 = 36, and isOversea true then
        // gives 31 * 36 + 1 = 1117.
        var result = 31 * (if (isShow) 1 else 0) + shippingId
        result = 31 * result + if (isOversea) 1 else 0
        return result
    }

}
