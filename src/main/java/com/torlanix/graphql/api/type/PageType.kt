/*
 * Enumerates page kinds as constants keyed by their wire strings.
 */
package com.torlanix.graphql.api.type

/**
 * The type of page to display on.
 */
enum class PageType(val rawValue: String) {
  SALEPAGETYPE("SalePageType"),
  CATEGORYTYPE("CategoryType"),
  TAGCATEGORYTYPE("TagCategoryType"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * "SalePageType" maps to SALEPAGETYPE, and unlisted strings fall back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
