/*
 * Adapts AppAnnouncementQuery.Action.invoke into a function value that readObject calls to build
 * one Action.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppAnnouncementListActionReader : (ResponseReader) -> AppAnnouncementQuery.Action {
    override fun invoke(reader: ResponseReader): AppAnnouncementQuery.Action {
        return AppAnnouncementQuery.Action.invoke(reader)
    }
}
