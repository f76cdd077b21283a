/*
 * Stateless Function1 that reads a ResizedMainImages1, not a ResizedMainImages, by handing the
 * ResponseReader to ResizedMainImages1.invoke and returning its result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryWork1CompanionInvokeResizedMainImagesClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.ResizedMainImages1> {
    override fun invoke(reader: ResponseReader): Android_getJalriRelQuery.ResizedMainImages1 = Android_getJalriRelQuery.ResizedMainImages1.invoke(reader)
}
