/*
 * Stateless Function1 that maps a ResponseReader to a BoardModule through BoardModule.invoke, for
 * use wherever a reader-to-BoardModule function is required.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryDataCompanionInvokeBoardModuleClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.BoardModule> {
    override fun invoke(reader: ResponseReader): Android_getJalriRelQuery.BoardModule = Android_getJalriRelQuery.BoardModule.invoke(reader)
}
