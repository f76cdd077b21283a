/*
 * Maps module type wire strings, such as "Video", to enum constants.
 */
package com.torlanix.graphql.api.type

/**
 * Define the module type.
 */
enum class InfoModuleType(val rawValue: String) {
  VIDEO("Video"),
  ALBUM("Album"),
  ARTICLE("Article"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lookup is case-sensitive, so "VIDEO" matches no rawValue and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InfoModuleType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
