/*
 * Declares the JSON key used by PromoCodeInfo's promoCode field.
 */
@file:JvmName("PromoCodeInfoKt")

package com.torlanix.data.model.shoppingcart.v4

const val PROMOTE_CODE = "PromoCode"
