/*
 * Stateless Function1 that builds a Paging from a ResponseReader by delegating to Paging.invoke
 * with that same reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryWorkContentCompanionInvokePagingClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.Paging> {
    override fun invoke(reader: ResponseReader): Android_getJalriRelQuery.Paging = Android_getJalriRelQuery.Paging.invoke(reader)
}
