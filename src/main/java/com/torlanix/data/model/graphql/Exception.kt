/*
 * Holds stack trace lines; within this package the name Exception resolves to this class, not
 * kotlin.Exception.
 */
package com.torlanix.data.model.graphql

data class Exception(
    val stacktrace: List<String>
)
