/*
 * Wraps WorkContent.invoke as a stateless Function1, so any code that expects a function from
 * ResponseReader to WorkContent can reuse this single object.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryBoardCompanionInvokeWorkContentClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.WorkContent> {
    override fun invoke(reader: ResponseReader): Android_getJalriRelQuery.WorkContent = Android_getJalriRelQuery.WorkContent.invoke(reader)
}
