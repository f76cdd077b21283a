/*
 * Wraps one GraphPersitendQuery value in the persistedQuery property.
 */
package com.torlanix.data.model.graphql

data class GraphExtensions(
    val persistedQuery: GraphPersitendQuery
)
