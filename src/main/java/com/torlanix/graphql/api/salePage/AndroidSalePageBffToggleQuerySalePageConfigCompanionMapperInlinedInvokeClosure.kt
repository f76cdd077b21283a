package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a reader to SalePageConfig by delegating to its companion, keeping parsing in one place.
 */
class AndroidSalePageBffToggleQuerySalePageConfigCompanionMapperInlinedInvokeClosure : n<Android_salePage_bff_toggleQuery.SalePageConfig> {
    override fun map(responseReader: q): Android_salePage_bff_toggleQuery.SalePageConfig {
        return Android_salePage_bff_toggleQuery.SalePageConfig.invoke(responseReader)
    }

}
