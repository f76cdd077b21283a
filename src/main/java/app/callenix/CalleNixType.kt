/*
 * Maps the wrapper's type string to a mode, defaulting unknown strings to Manual.
 */
package app.callenix

enum class CalleNixType(val value: String) {
    Manual("Manual"),
    CountDown("CountDown");

    companion object {
        fun fromValue(type: String) = values().firstOrNull { it.value == type } ?: Manual
    }
}
