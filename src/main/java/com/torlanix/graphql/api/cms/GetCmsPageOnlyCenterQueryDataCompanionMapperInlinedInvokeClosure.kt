/*
 * ResponseFieldMapper for the query's Data type; map constructs Data straight from the response
 * reader and adds no other logic.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Data

class GetCmsPageOnlyCenterQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {

    override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
    }
}
