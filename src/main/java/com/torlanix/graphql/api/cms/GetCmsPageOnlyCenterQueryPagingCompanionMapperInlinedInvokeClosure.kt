/*
 * ResponseFieldMapper for the query's own Paging type, which map builds by passing the response
 * reader to its constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Paging

class GetCmsPageOnlyCenterQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Paging> {

    override fun map(responseReader: ResponseReader): Paging {
        return Paging(responseReader)
    }
}
