/*
 * Supplies a ResponseFieldMapper for the query's top-level Data by passing the reader straight to
 * Data's companion invoke; it holds no fields, so any instance behaves the same.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageBffToggleQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_bff_toggleQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_salePage_bff_toggleQuery.Data {
        return Android_salePage_bff_toggleQuery.Data.invoke(responseReader)
    }

}
