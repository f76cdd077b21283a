/*
 * Adapts Android_salePage_extraQuery.Data.invoke to the ResponseFieldMapper interface, so a
 * ResponseReader on the query's data object yields a Data instance.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Android_salePage_extraQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.Data {
        return Android_salePage_extraQuery.Data.invoke(responseReader)
    }
}
