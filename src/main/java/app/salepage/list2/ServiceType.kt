/*
 * Lists service kinds, each with a string value that matches the name Gson reads through
 * SerializedName.
 */
package app.salepage.list2

import com.google.gson.annotations.SerializedName

enum class ServiceType(val value: String) {
    @SerializedName("PartialPickup") PartialPickup("PartialPickup"),
    @SerializedName("RetailStore") RetailStore("RetailStore"),
    @SerializedName("PreOrder") PreOrder("PreOrder"),
    @SerializedName("Normal") Normal("Normal"),
    @SerializedName("HybridRetailStore") HybridRetailStore("HybridRetailStore"),
    @SerializedName("Unknown") Unknown("Unknown"),
    NoService("");

    companion object {
        /**
         * Matching ignores case, so "preorder" gives PreOrder. A null or unmatched string gives
         * Unknown, never NoService.
         */
        fun fromValue(value: String?): ServiceType {
            return ServiceType.values().firstOrNull {
                it.value.equals(value, ignoreCase = true)
            } ?: Unknown
        }
    }
}
