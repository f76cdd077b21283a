/*
 * Gson model for the "unlimitedHeightCarouselItems" object, with the same three keys and types as
 * CarouselItemResponse; materialList holds MaterialListResponse entries and absent keys stay null.
 */
package header.dto

import com.google.gson.annotations.SerializedName
import e.a.q3.f.a.b.banner.MaterialListResponse

data class UnlimitedHeightCarouselItemResponse(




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
