package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the MainInfo companion's invoke to the ResponseFieldMapper interface, returning the parsed MainInfo
 * as Any?.
 */
class AndroidSalePageExtraQueryMainInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.MainInfo> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.MainInfo {
        return Android_salePage_extraQuery.MainInfo.invoke(responseReader)
    }
}
