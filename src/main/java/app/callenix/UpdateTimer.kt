/*
 * Event payload carrying the remaining countdown seconds, already formatted as text.
 */
package app.callenix

data class UpdateTimer(val time: String)
