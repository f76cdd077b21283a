/*
 * Maps a region-type string to an enum constant, ignoring case.
 */
package com.torlanix.data.model.salepagev2info

enum class TargetRegionType(val value: String) {
    All("All"),
    CountryRegion("CountryRegion");

    companion object {
        @JvmStatic
        fun from(s: String?): TargetRegionType? {
            // Returns null for null or unmatched input. For example, "all" matches All.
            return values().firstOrNull { it.value.equals(s, ignoreCase = true) }
        }
    }
}
