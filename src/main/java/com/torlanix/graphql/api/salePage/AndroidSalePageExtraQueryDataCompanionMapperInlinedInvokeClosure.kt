package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the Data companion's invoke to the n mapper interface, returning the parsed Data as Any?.
 */
class AndroidSalePageExtraQueryDataCompanionMapperInlinedInvokeClosure : n<Android_salePage_extraQuery.Data> {
    override fun map(responseReader: q): Android_salePage_extraQuery.Data {
        return Android_salePage_extraQuery.Data.invoke(responseReader)
    }
}
