/*
 * Pair of text sizes posted for the countdown number and its seconds text.
 */
package app.callenix

data class SetCountDownTextSize(
        val timeSize: Float,
        val secTextSize: Float
)
