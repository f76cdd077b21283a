package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the MoreInfo companion's invoke to the ResponseFieldMapper interface, returning the parsed MoreInfo
 * as Any?.
 */
class AndroidSalePageExtraQueryMoreInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.MoreInfo> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.MoreInfo {
        return Android_salePage_extraQuery.MoreInfo.invoke(responseReader)
    }
}
