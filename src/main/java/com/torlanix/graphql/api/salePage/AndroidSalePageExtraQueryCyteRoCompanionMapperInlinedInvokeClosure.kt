package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the CyteRo companion's invoke to the ResponseFieldMapper interface, returning the parsed CyteRo as
 * Any?.
 */
class AndroidSalePageExtraQueryCyteRoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.CyteRo> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.CyteRo {
        return Android_salePage_extraQuery.CyteRo.invoke(responseReader)
    }
}
