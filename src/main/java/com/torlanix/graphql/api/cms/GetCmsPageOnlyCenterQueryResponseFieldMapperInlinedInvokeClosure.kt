/*
 * ResponseFieldMapper for the query's top-level Data; map passes the response reader to the Data
 * constructor and returns it.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Data

class GetCmsPageOnlyCenterQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {

    override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
    }
}
