/*
 * A stateless function object that reads an AppState by handing the given reader to
 * AppState.invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppSettingsQueryDataCompanionInvokeAppStateClosure1x1 : (ResponseReader) -> AppSettingsQuery.AppState {
    override fun invoke(reader: ResponseReader): AppSettingsQuery.AppState {
        return AppSettingsQuery.AppState.invoke(reader)
    }
}
