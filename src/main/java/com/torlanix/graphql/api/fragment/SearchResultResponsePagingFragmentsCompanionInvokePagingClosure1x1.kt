/*
 * Given to readFragment for the paging spread; it parses the package-level Paging fragment.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SearchResultResponsePagingFragmentsCompanionInvokePagingClosure1x1 : (ResponseReader) -> Paging {
    override fun invoke(reader: ResponseReader): Paging {
        return Paging.invoke(reader)
    }
}
