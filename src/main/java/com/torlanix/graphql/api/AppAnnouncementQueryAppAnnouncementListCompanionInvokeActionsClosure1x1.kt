/*
 * Reads one element of an actions list by reading the item as an object and passing it to
 * AppAnnouncementListActionReader, which builds the Action.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppAnnouncementQueryAppAnnouncementListCompanionInvokeActionsClosure1x1 : (ResponseReader.ListItemReader) -> AppAnnouncementQuery.Action {
    override fun invoke(reader: ResponseReader.ListItemReader): AppAnnouncementQuery.Action {
        return reader.readObject(AppAnnouncementListActionReader)
    }
}
