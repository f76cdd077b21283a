/*
 * ResponseFieldMapper for the Fragments type nested in the query's Paging; map constructs it
 * directly from the response reader.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Paging.Fragments

class GetCmsPageOnlyCenterQueryPagingFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Fragments> {

    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments(responseReader)
    }
}
