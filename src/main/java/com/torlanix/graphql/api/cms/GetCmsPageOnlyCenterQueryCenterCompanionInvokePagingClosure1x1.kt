/*
 * Function object that turns a response reader into a Paging value by passing the reader to
 * Paging's constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Paging

object GetCmsPageOnlyCenterQueryCenterCompanionInvokePagingClosure1x1 : Function1<ResponseReader, Paging> {

    override fun invoke(responseReader: ResponseReader): Paging {
        return Paging(responseReader)
    }
}
