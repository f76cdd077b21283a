/*
 * Exposes SalePageConfig parsing through the ResponseFieldMapper interface; map forwards the
 * reader to SalePageConfig's companion invoke, and the class keeps no fields, so every instance
 * behaves identically.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageBffToggleQuerySalePageConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_bff_toggleQuery.SalePageConfig> {
    override fun map(responseReader: ResponseReader): Android_salePage_bff_toggleQuery.SalePageConfig {
        return Android_salePage_bff_toggleQuery.SalePageConfig.invoke(responseReader)
    }

}
