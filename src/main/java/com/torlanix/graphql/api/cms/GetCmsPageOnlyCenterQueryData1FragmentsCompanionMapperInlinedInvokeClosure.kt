/*
 * ResponseFieldMapper for the Fragments type nested in Data1; map builds it by handing the
 * response reader to its constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Data1.Fragments

class GetCmsPageOnlyCenterQueryData1FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Fragments> {

    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments(responseReader)
    }
}
