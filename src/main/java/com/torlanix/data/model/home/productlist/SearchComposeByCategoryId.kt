/*
 * Groups sale pages in telreMex under one shopCategoryId, with maxCount and order.
 */
package com.torlanix.data.model.home.productlist

data class SearchComposeByCategoryId(
    val maxCount: Int,
    val order: String,
    val telreMex: List<SalePage>,
    val shopCategoryId: Int
)
