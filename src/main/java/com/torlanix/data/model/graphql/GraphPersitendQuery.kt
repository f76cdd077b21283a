/*
 * Holds an integer version together with the sha256Hash string.
 */
package com.torlanix.data.model.graphql

data class GraphPersitendQuery(
    val version: Int,
    val sha256Hash: String
)
