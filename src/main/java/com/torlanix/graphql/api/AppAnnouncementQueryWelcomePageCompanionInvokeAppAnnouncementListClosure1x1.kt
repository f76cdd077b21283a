/*
 * Function value that delegates to AppAnnouncementList.invoke, letting a reader build the nested
 * AppAnnouncementList from its ResponseReader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppAnnouncementQueryWelcomePageCompanionInvokeAppAnnouncementListClosure1x1 : (ResponseReader) -> AppAnnouncementQuery.AppAnnouncementList {
    override fun invoke(reader: ResponseReader): AppAnnouncementQuery.AppAnnouncementList {
        return AppAnnouncementQuery.AppAnnouncementList.invoke(reader)
    }
}
