/*
 * Carries one sale page entry for list views. When a value is not given, prices fall back to zero,
 * the sold-out and coming-soon flags to false, and the selling start to Timestamp(0).
 */
package app.salepage.list2

import app.json.Timestamp
import java.math.BigDecimal

data class SalePage2(
    val salePageId: Int = 0,
    val title: String?,
    val price: BigDecimal = BigDecimal.ZERO,
    val isDynamicPic: Boolean,
    val dynamicPicUrl: String?,
    val picList: List<String>?,
    val picUrl: String?,
    val suggestPrice: BigDecimal = BigDecimal.ZERO,
    val isSoldOut: Boolean = false,
    val isComingSoon: Boolean = false,
    val sellingStartDateTime: Timestamp = Timestamp(0)
)
