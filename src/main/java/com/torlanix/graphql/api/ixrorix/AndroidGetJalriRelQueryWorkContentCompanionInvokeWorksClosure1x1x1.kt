/*
 * Stateless Function1 that returns a Work1, not a Work, built by handing the ResponseReader to
 * Work1.invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryWorkContentCompanionInvokeWorksClosure1x1x1 : Function1<ResponseReader, Android_getJalriRelQuery.Work1> {
    override fun invoke(reader: ResponseReader): Android_getJalriRelQuery.Work1 = Android_getJalriRelQuery.Work1.invoke(reader)
}
