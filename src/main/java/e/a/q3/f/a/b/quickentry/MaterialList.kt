/*
 * Wraps the quick entry items listed under the "materialList" JSON key.
 */
package e.a.q3.f.a.b.quickentry

import com.google.gson.annotations.SerializedName

data class MaterialList(
    @SerializedName("materialList")
    var materialList: List<QuickEntryItem>?
)
