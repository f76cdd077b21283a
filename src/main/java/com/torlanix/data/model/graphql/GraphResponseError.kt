/*
 * Gathers the Error entries into the errors list.
 */
package com.torlanix.data.model.graphql

data class GraphResponseError(
    val errors: List<Error>
)
