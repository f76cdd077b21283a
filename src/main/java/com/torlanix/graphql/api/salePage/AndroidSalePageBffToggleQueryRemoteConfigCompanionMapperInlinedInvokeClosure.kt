package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a reader to RemoteConfig by delegation, so parsing rules stay in one place, the companion.
 */
class AndroidSalePageBffToggleQueryRemoteConfigCompanionMapperInlinedInvokeClosure : n<Android_salePage_bff_toggleQuery.RemoteConfig> {
    override fun map(responseReader: q): Android_salePage_bff_toggleQuery.RemoteConfig {
        return Android_salePage_bff_toggleQuery.RemoteConfig.invoke(responseReader)
    }

}
