/*
 * Builds the shared Paging fragment type from the fragment package, not the query's own nested
 * Paging, by passing the reader to its invoke.
 */
package com.torlanix.graphql.api.cms

import com.torlanix.graphql.api.fragment.Paging
import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryPagingFragmentsCompanionInvokePagingClosure1x1 : Function1<ResponseReader, Paging> {

    override fun invoke(reader: ResponseReader): Paging {
        return Paging.invoke(reader)
    }
}
