package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the HotList companion's invoke to the ResponseFieldMapper interface, returning the parsed HotList as
 * Any?.
 */
class AndroidSalePageExtraQueryHotListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.HotList> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.HotList {
        return Android_salePage_extraQuery.HotList.invoke(responseReader)
    }
}
