/*
 * Adapts MajorList's companion invoke to the ResponseFieldMapper interface, so a reader can be
 * passed wherever a mapper is expected.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryMajorListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.MajorList> {
    /**
     * All parsing happens in MajorList.invoke.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.MajorList =
        Android_salePageQuery.MajorList.invoke(responseReader)
}
