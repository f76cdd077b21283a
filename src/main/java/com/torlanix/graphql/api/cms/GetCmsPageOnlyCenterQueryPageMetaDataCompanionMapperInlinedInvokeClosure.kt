/*
 * ResponseFieldMapper for PageMetaData; map hands the response reader it receives to the
 * PageMetaData constructor and returns that new object.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.PageMetaData

class GetCmsPageOnlyCenterQueryPageMetaDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PageMetaData> {

    override fun map(responseReader: ResponseReader): PageMetaData {
        return PageMetaData(responseReader)
    }
}
