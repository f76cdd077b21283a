/*
 * Wraps the SalePageConfig companion's invoke as a stateless Function1 singleton, so parsing a
 * SalePageConfig from a ResponseReader can be passed as a function.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageBffToggleQueryAsAndroidRemoteConfigCompanionInvokeSalePageConfigClosure1x1 : Function1<ResponseReader, Android_salePage_bff_toggleQuery.SalePageConfig> {
    override fun invoke(reader: ResponseReader): Android_salePage_bff_toggleQuery.SalePageConfig {
        return Android_salePage_bff_toggleQuery.SalePageConfig.invoke(reader)
    }
}
