/*
 * Wraps DiscountEventListData, which may be null, while Message and ReturnCode are non-null
 * strings.
 */
package com.torlanix.data.model.shopapp.home

data class DiscountEventListReturnCode(
    val Data: DiscountEventListData?,
    val Message: String,
    val ReturnCode: String
)
