/*
 * Wraps PayProfileTypeList's companion invoke as a ResponseFieldMapper, so the reader is handed
 * straight through to it for parsing.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryPayProfileTypeListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.PayProfileTypeList> {
    /**
     * Holds no state, so one instance can serve any number of reads.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.PayProfileTypeList =
        Android_salePageQuery.PayProfileTypeList.invoke(responseReader)
}
