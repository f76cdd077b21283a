/*
 * Function object that builds PageMetaData from a response reader, handing the reader straight to
 * the PageMetaData constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.PageMetaData

object GetCmsPageOnlyCenterQueryCmsThemeCompanionInvokePageMetaDataClosure1x1 : Function1<ResponseReader, PageMetaData> {

    override fun invoke(responseReader: ResponseReader): PageMetaData {
        return PageMetaData(responseReader)
    }
}
