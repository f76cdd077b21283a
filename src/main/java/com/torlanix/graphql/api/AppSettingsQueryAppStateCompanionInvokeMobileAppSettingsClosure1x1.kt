/*
 * A stateless function object that builds MobileAppSettings from a response reader by passing the
 * reader directly to MobileAppSettings.invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppSettingsQueryAppStateCompanionInvokeMobileAppSettingsClosure1x1 :
    (ResponseReader) -> AppSettingsQuery.MobileAppSettings {
    override fun invoke(reader: ResponseReader): AppSettingsQuery.MobileAppSettings {
        return AppSettingsQuery.MobileAppSettings.invoke(reader)
    }
}
