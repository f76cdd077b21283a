package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the CyteRo companion's invoke to the n mapper interface, returning the parsed CyteRo as
 * Any?.
 */
class AndroidSalePageExtraQueryCyteRoCompanionMapperInlinedInvokeClosure : n<Android_salePage_extraQuery.CyteRo> {
    override fun map(responseReader: q): Android_salePage_extraQuery.CyteRo {
        return Android_salePage_extraQuery.CyteRo.invoke(responseReader)
    }
}
