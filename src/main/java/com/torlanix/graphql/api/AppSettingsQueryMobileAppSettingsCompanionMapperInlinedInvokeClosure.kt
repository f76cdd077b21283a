/*
 * Adapts MobileAppSettings.invoke to ResponseFieldMapper, so a mapper instance can build
 * MobileAppSettings from a response reader; it keeps no state and only delegates.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryMobileAppSettingsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.MobileAppSettings> {
    override fun map(responseReader: ResponseReader): AppSettingsQuery.MobileAppSettings {
        return AppSettingsQuery.MobileAppSettings.invoke(responseReader)
    }
}
