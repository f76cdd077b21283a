package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the HotList companion's invoke to the n mapper interface, returning the parsed HotList as
 * Any?.
 */
class AndroidSalePageExtraQueryHotListCompanionMapperInlinedInvokeClosure : n<Android_salePage_extraQuery.HotList> {
    override fun map(responseReader: q): Android_salePage_extraQuery.HotList {
        return Android_salePage_extraQuery.HotList.invoke(responseReader)
    }
}
