/*
 * Function object that builds the fragment-package Paging, not the query's nested one, from a
 * response reader.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.Paging

object GetCmsPageOnlyCenterQueryPagingFragmentsCompanionInvokePagingClosure1x1 : Function1<ResponseReader, Paging> {

    override fun invoke(responseReader: ResponseReader): Paging {
        return Paging(responseReader)
    }
}
