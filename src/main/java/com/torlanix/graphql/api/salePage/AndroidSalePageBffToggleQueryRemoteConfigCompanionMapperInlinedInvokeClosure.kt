/*
 * Exposes RemoteConfig parsing through the ResponseFieldMapper interface: map forwards the reader
 * unchanged to RemoteConfig's companion invoke, which builds the result, and the class holds no
 * fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageBffToggleQueryRemoteConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_bff_toggleQuery.RemoteConfig> {
    override fun map(responseReader: ResponseReader): Android_salePage_bff_toggleQuery.RemoteConfig {
        return Android_salePage_bff_toggleQuery.RemoteConfig.invoke(responseReader)
    }

}
