/*
 * Names the payment info kinds; from matches a raw string ignoring case, so "image" gives Image
 * and an unknown value gives null.
 */
package com.torlanix.data.model.shoppingcart

enum class PaymentInfoType(val value: String) {
    Text("Text"),
    Image("Image"),
    Note("Note");

    companion object {
        fun from(value: String): PaymentInfoType? {
            return PaymentInfoType.values().find {
                value.equals(it.value, ignoreCase = true)
            }
        }
    }
}
