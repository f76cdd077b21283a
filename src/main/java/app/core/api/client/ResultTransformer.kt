package app.core.api.client

import com.apollographql.apollo.api.Response
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

/**
 * Unwraps a GraphQL response into its data; a response without data fails the stream with the
 * response's error messages.
 */
class ResultTransformer<T> : FlowableTransformer<Response<T>, T> {
    override fun apply(upstream: Flowable<Response<T>>): Publisher<T> =
        upstream.map { response ->
            response.data ?: throw IllegalStateException(
                response.errors?.joinToString { it.message } ?: "empty response"
            )
        }
}
