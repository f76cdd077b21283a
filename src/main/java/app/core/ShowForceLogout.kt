/*
 * Immutable value holding one message string, exposed as a JVM field.
 */
package app.core

data class ShowForceLogout(@JvmField val message: String)
