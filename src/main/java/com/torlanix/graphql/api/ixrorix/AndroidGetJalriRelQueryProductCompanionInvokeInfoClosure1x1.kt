/*
 * Stateless Function1 that builds an Info from a ResponseReader by calling Info.invoke with that
 * same reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryProductCompanionInvokeInfoClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.Info> {
    override fun invoke(reader: ResponseReader): Android_getJalriRelQuery.Info = Android_getJalriRelQuery.Info.invoke(reader)
}
