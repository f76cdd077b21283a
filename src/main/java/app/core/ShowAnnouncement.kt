/*
 * Immutable value holding an integer code and a message, exposed as JVM fields.
 */
package app.core

data class ShowAnnouncement(@JvmField val code: Int, @JvmField val message: String)
