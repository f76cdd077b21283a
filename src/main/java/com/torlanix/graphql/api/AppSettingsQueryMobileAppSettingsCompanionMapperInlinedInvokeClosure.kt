package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the MobileAppSettings companion to a ResponseFieldMapper typed Any, so the result needs a
 * cast.
 */
class AppSettingsQueryMobileAppSettingsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return AppSettingsQuery.MobileAppSettings.invoke(responseReader)
    }
}
