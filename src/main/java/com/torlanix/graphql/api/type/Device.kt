/*
 * Maps device wire strings to enum constants.
 */
package com.torlanix.graphql.api.type

/**
 * Device of system
 */
enum class Device(val rawValue: String) {
  IOS("IOS"),
  ANDROID("ANDROID"),
  WEB("WEB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match; "ios" or any unlisted string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Device = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
