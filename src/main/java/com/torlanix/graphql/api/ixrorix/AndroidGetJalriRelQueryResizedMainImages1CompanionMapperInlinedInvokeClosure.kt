/*
 * ResponseFieldMapper for ResizedMainImages1, a type separate from ResizedMainImages: map hands
 * the ResponseReader unchanged to ResizedMainImages1.invoke and returns its result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryResizedMainImages1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.ResizedMainImages1> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.ResizedMainImages1 = Android_getJalriRelQuery.ResizedMainImages1.invoke(responseReader)
}
