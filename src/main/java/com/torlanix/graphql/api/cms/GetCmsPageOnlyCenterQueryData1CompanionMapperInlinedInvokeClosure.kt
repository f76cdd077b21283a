/*
 * ResponseFieldMapper for Data1 whose map builds the object by passing the response reader to the
 * Data1 constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Data1

class GetCmsPageOnlyCenterQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data1> {

    override fun map(responseReader: ResponseReader): Data1 {
        return Data1(responseReader)
    }
}
