/*
 * Groups the quick entry section: title, row and column arrangement, text toggle, colors, and
 * items nested one level down in MaterialList.
 */
package e.a.q3.f.a.b.quickentry

import e.a.q3.f.a.b.common.TitleResponse
import com.google.gson.annotations.SerializedName

/**
 * Every part defaults to null, so callers must null-check it before use.
 */
data class QuickEntryAttributeResponse(
    @SerializedName("title")
    val title: TitleResponse? = null,

    @SerializedName("arrangement")
    val arrangement: Arrangement? = null,

    @SerializedName("isEnableText")
    val isEnableText: IsEnableText? = null,

    @SerializedName("layoutStyle")
    val layoutStyle: LayoutStyle? = null,

    @SerializedName("quickEntryItems")
    val quickEntryItems: MaterialList? = null
)
