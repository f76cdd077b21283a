package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response-level mapper; like the Data mapper, it delegates to Data's companion invoke.
 */
class AndroidSalePageBffToggleQueryResponseFieldMapperInlinedInvokeClosure : n<Android_salePage_bff_toggleQuery.Data> {
    override fun map(responseReader: q): Android_salePage_bff_toggleQuery.Data {
        return Android_salePage_bff_toggleQuery.Data.invoke(responseReader)
    }

}
