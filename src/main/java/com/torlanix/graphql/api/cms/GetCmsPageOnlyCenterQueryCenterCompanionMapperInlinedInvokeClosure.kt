/*
 * ResponseFieldMapper for the query's Center type; map builds the Center directly from the reader
 * it receives, adding no extra logic.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Center

class GetCmsPageOnlyCenterQueryCenterCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Center> {

    override fun map(responseReader: ResponseReader): Center {
        return Center(responseReader)
    }
}
