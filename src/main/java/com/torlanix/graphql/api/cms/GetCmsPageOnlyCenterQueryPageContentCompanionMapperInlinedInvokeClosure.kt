/*
 * ResponseFieldMapper for PageContent whose map passes the response reader to the PageContent
 * constructor and returns the built object.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.PageContent

class GetCmsPageOnlyCenterQueryPageContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PageContent> {

    override fun map(responseReader: ResponseReader): PageContent {
        return PageContent(responseReader)
    }
}
