package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the CyteRoList companion's invoke to ResponseFieldMapper so each coupon entry can be
 * parsed by Apollo.
 */
class CyteRoListQueryCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.CyteRoList> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.CyteRoList {
        return CyteRoListQuery.CyteRoList.invoke(responseReader)
    }
}
