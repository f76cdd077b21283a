/*
 * Gson model for one carousel's materials: an id, a key and a list of MaterialListResponse
 * entries, all null when the JSON omits them.
 */
package header.dto

import com.google.gson.annotations.SerializedName
import e.a.q3.f.a.b.banner.MaterialListResponse

data class CarouselItemResponse(




        @SerializedName(
                value = "materialId"
        )
        val materialId: String? = null,

        @SerializedName(
                value = "materialKey"
        )
        val materialKey: String? = null,

        @SerializedName(
                value = "materialList"
        )
        val materialList: List<MaterialListResponse>? = null,

        )
