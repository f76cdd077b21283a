package com.torlanix.graphql.api.type

enum class WorkFilterType(
    val rawValue: String
) {
    SINGLE("Single"),

    DOUBLE("Double"),

    RANGE("Range"),

    /**
     * UNKNOWN__ is the fallback from safeValueOf when a raw value has no match.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /** Returns the matching type, or UNKNOWN__ when no raw value matches. */
        fun safeValueOf(rawValue: String): WorkFilterType = values()
            .find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
