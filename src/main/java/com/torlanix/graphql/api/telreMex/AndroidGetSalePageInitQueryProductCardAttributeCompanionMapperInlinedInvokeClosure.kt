/*
 * Adapts ProductCardAttribute's companion invoke to the ResponseFieldMapper interface, so a
 * mapper-based reader can build a product card attribute by calling map with its ResponseReader
 * and getting the parsed value.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitQueryProductCardAttributeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInitQuery.ProductCardAttribute> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInitQuery.ProductCardAttribute {
        return Android_getSalePageInitQuery.ProductCardAttribute.invoke(responseReader)
    }
}
