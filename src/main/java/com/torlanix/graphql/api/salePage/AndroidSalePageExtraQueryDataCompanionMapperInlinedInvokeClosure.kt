package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Data companion's invoke to the ResponseFieldMapper interface, returning the parsed Data as Any?.
 */
class AndroidSalePageExtraQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.Data {
        return Android_salePage_extraQuery.Data.invoke(responseReader)
    }
}
