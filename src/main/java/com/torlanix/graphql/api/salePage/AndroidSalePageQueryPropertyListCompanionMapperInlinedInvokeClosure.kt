/*
 * Wraps PropertyList's companion invoke as a ResponseFieldMapper so a reader can be mapped to a
 * PropertyList.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryPropertyListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.PropertyList> {
    /**
     * All parsing is done by PropertyList.invoke.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.PropertyList =
        Android_salePageQuery.PropertyList.invoke(responseReader)
}
