/*
 * Pairs an error message with its Extensions; within this package the name Error resolves to this
 * class, not kotlin.Error.
 */
package com.torlanix.data.model.graphql

data class Error(
    val extensions: Extensions,
    val message: String
)
