/*
 * Gives Apollo a mapper that builds the query's Data result by passing the reader straight to the
 * Data companion's invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CyteRoListQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.Data> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.Data {
        return CyteRoListQuery.Data.invoke(responseReader)
    }
}
