/*
 * Stateless Function1 that builds a Work from a ResponseReader by delegating to Work.invoke with
 * the same reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryDataCompanionInvokeWorkClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.Work> {
    override fun invoke(reader: ResponseReader): Android_getJalriRelQuery.Work = Android_getJalriRelQuery.Work.invoke(reader)
}
