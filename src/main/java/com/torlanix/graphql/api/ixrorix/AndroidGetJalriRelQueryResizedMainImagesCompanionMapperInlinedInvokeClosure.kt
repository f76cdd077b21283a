/*
 * ResponseFieldMapper for ResizedMainImages, a type separate from ResizedMainImages1: map forwards
 * the ResponseReader to ResizedMainImages.invoke and returns that result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryResizedMainImagesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.ResizedMainImages> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.ResizedMainImages = Android_getJalriRelQuery.ResizedMainImages.invoke(responseReader)
}
