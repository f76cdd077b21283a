/*
 * Wraps the RemoteConfig companion's invoke as a stateless Function1 singleton, so parsing a
 * RemoteConfig from a ResponseReader can be handed over as a plain function.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageBffToggleQueryDataCompanionInvokeRemoteConfigClosure1x1 : Function1<ResponseReader, Android_salePage_bff_toggleQuery.RemoteConfig> {
    override fun invoke(reader: ResponseReader): Android_salePage_bff_toggleQuery.RemoteConfig {
        return Android_salePage_bff_toggleQuery.RemoteConfig.invoke(reader)
    }
}
