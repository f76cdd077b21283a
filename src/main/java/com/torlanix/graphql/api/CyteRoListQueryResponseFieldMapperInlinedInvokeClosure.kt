/*
 * Builds the query's Data result by passing the response reader to CyteRoListQuery.Data.invoke,
 * the same delegation as the Data companion mapper.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CyteRoListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.Data> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.Data {
        return CyteRoListQuery.Data.invoke(responseReader)
    }
}
