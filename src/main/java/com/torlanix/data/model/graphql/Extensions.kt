/*
 * Groups an error code string with the Exception that carries its stack trace lines.
 */
package com.torlanix.data.model.graphql

data class Extensions(
    val code: String,
    val exception: Exception
)
