package app.api.client.pythia

import com.apollographql.apollo.api.Error

/**
 * A GraphQL answer's data with its errors (an empty list when there are none).
 */
data class PythiaResponse<T>(val data: T?, val errors: List<Error>)
