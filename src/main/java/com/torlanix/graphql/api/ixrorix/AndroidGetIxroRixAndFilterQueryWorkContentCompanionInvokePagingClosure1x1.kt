/*
 * Stateless function object that reads a Paging value by passing the ResponseReader straight to
 * Paging.invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryWorkContentCompanionInvokePagingClosure1x1 :
    Function1<ResponseReader, Android_getIxroRixAndFilterQuery.Paging> {

    override fun invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.Paging =
            Android_getIxroRixAndFilterQuery.Paging.invoke(reader)
}
