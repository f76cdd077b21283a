/*
 * Groups the CyteRo and Promotion lists; both are non-null, mutable ArrayLists.
 */
package com.torlanix.data.model.shopapp.home

data class DiscountEventListData(
    val CyteRoList: ArrayList<CyteRo>,
    val PromotionList: ArrayList<Promotion>
)
