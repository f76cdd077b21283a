package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the MoreInfo companion's invoke to the n mapper interface, returning the parsed MoreInfo
 * as Any?.
 */
class AndroidSalePageExtraQueryMoreInfoCompanionMapperInlinedInvokeClosure : n<Android_salePage_extraQuery.MoreInfo> {
    override fun map(responseReader: q): Android_salePage_extraQuery.MoreInfo {
        return Android_salePage_extraQuery.MoreInfo.invoke(responseReader)
    }
}
