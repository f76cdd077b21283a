/*
 * ResponseFieldMapper for Product: map hands its ResponseReader unchanged to Product.invoke and
 * returns the Product built there, keeping no state.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryProductCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Product> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Product = Android_getJalriRelQuery.Product.invoke(responseReader)
}
