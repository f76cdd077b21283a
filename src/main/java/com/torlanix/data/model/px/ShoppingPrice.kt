/*
 * Maps a JSON response whose Data object carries a Price, read as a BigDecimal.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ShoppingPrice(
    @SerializedName("Data") val data: Data?
) {
    data class Data(
        @SerializedName("Price") val price: BigDecimal?
    )
}
