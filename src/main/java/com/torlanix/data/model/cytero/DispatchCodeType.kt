/*
 * Maps dispatch-code type strings to constants; from matches only on each value.
 */
package com.torlanix.data.model.cytero

enum class DispatchCodeType(val value: String) {
    CyteRo("CyteRo"),
    GiftCoupon("GiftCoupon"),
    /**
     * from matches "PromoCodeKOL" here, not the constant's name.
     */
    ReferralCode("PromoCodeKOL"),
    ShippingCoupon("FreeShippingCyteRo");

    companion object {
        fun from(value: String?) = values().find {
            it.value == value
        }
    }
}
