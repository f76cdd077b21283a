/*
 * Function value that delegates to WelcomePage.invoke, used where a reader lambda is needed to
 * build the WelcomePage object.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppAnnouncementQueryDataCompanionInvokeWelcomePageClosure1x1 : (ResponseReader) -> AppAnnouncementQuery.WelcomePage {
    override fun invoke(reader: ResponseReader): AppAnnouncementQuery.WelcomePage {
        return AppAnnouncementQuery.WelcomePage.invoke(reader)
    }
}
