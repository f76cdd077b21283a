package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the Data1 companion's invoke to the n mapper interface, returning the parsed Data1 as
 * Any?.
 */
class AndroidSalePageExtraQueryData1CompanionMapperInlinedInvokeClosure : n<Android_salePage_extraQuery.Data1> {
    override fun map(responseReader: q): Android_salePage_extraQuery.Data1 {
        return Android_salePage_extraQuery.Data1.invoke(responseReader)
    }
}
