package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the MainInfo companion's invoke to the n mapper interface, returning the parsed MainInfo
 * as Any?.
 */
class AndroidSalePageExtraQueryMainInfoCompanionMapperInlinedInvokeClosure : n<Android_salePage_extraQuery.MainInfo> {
    override fun map(responseReader: q): Android_salePage_extraQuery.MainInfo {
        return Android_salePage_extraQuery.MainInfo.invoke(responseReader)
    }
}
