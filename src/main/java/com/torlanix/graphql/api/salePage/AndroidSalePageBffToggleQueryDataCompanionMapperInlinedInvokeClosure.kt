package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds the top-level Data from the response reader by delegating wholly to Data's companion
 * invoke.
 */
class AndroidSalePageBffToggleQueryDataCompanionMapperInlinedInvokeClosure : n<Android_salePage_bff_toggleQuery.Data> {
    override fun map(responseReader: q): Android_salePage_bff_toggleQuery.Data {
        return Android_salePage_bff_toggleQuery.Data.invoke(responseReader)
    }

}
