package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

// Maps the whole query response to its data object.
class AndroidSalePageQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.Data> {
    /**
     * Entry point for reading the whole response; it only delegates to the data companion.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.Data =
        Android_salePageQuery.Data.invoke(responseReader)
}
