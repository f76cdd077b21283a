/*
 * Exposes AppAnnouncementQuery.WelcomePage.invoke as a ResponseFieldMapper, so a mapper object can
 * build a WelcomePage from a ResponseReader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryWelcomePageCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<AppAnnouncementQuery.WelcomePage> {
    override fun map(responseReader: ResponseReader) = AppAnnouncementQuery.WelcomePage.invoke(responseReader)
}
