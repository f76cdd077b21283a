/*
 * Function object that builds PageContent from a response reader by passing the reader to the
 * PageContent constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.PageContent

object GetCmsPageOnlyCenterQueryPageMetaDataCompanionInvokePageContentClosure1x1 : Function1<ResponseReader, PageContent> {

    override fun invoke(responseReader: ResponseReader): PageContent {
        return PageContent(responseReader)
    }
}
