/*
 * Stateless Function1 that produces a ResizedMainImages from a ResponseReader by calling
 * ResizedMainImages.invoke with that same reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryWorkCompanionInvokeResizedMainImagesClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.ResizedMainImages> {
    override fun invoke(reader: ResponseReader): Android_getJalriRelQuery.ResizedMainImages = Android_getJalriRelQuery.ResizedMainImages.invoke(reader)
}
