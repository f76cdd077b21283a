package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a reader to SalePageConfig by delegating to its companion, keeping parsing in one place.
 */
class AndroidSalePageBffToggleQuerySalePageConfigCompanionMapperInlinedInvokeClosure : n<Android_salePage_bff_toggleQuery.SalePageConfig> {
    override fun map(responseReader: q): Android_salePage_bff_toggleQuery.SalePageConfig {
        return Android_salePage_bff_toggleQuery.SalePageConfig.invoke(responseReader)
    }

}
