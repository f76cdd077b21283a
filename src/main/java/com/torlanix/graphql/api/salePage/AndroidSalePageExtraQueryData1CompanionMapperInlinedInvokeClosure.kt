package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Data1 companion's invoke to the ResponseFieldMapper interface, returning the parsed Data1 as
 * Any?.
 */
class AndroidSalePageExtraQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.Data1> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.Data1 {
        return Android_salePage_extraQuery.Data1.invoke(responseReader)
    }
}
