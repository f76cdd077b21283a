/*
 * Adapts ProductCardAttribute.invoke to ResponseFieldMapper; map does no reading of its own and
 * returns whatever ProductCardAttribute.invoke builds from the given response reader.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryProductCardAttributeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.ProductCardAttribute> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.ProductCardAttribute = Android_getSalePageInit_v2Query.ProductCardAttribute.invoke(responseReader)
}
