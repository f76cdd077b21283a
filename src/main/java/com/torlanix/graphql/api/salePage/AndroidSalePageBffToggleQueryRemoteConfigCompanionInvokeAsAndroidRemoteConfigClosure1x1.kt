/*
 * Wraps the AsAndroidRemoteConfig companion's invoke as a stateless Function1 singleton, so
 * parsing that type from a ResponseReader can be passed along as a reader-to-value function.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageBffToggleQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1 : Function1<ResponseReader, Android_salePage_bff_toggleQuery.AsAndroidRemoteConfig> {
    override fun invoke(reader: ResponseReader): Android_salePage_bff_toggleQuery.AsAndroidRemoteConfig {
        return Android_salePage_bff_toggleQuery.AsAndroidRemoteConfig.invoke(reader)
    }
}
