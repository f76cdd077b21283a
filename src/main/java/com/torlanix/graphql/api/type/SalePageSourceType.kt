/*
 * Enumerates sale page source platforms as constants keyed by their wire strings.
 */
package com.torlanix.graphql.api.type

/**
 * SalePageSourceType provide the filter sale page
 */
enum class SalePageSourceType(val rawValue: String) {
  ANDROIDAPP("AndroidApp"),
  IOSAPP("iOSApp"),
  WEB("Web"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is case-sensitive, so "iOSApp" gives IOSAPP but "IOSApp" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SalePageSourceType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
