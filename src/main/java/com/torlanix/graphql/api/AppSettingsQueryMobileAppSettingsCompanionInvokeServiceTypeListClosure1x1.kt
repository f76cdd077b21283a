/*
 * Turns one list element of a response into a ServiceTypeList by reading that element as a nested
 * object.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one [AppSettingsQuery.ServiceTypeList] item of a list.
 */
object AppSettingsQueryMobileAppSettingsCompanionInvokeServiceTypeListClosure1x1 :
    (ResponseReader.ListItemReader) -> AppSettingsQuery.ServiceTypeList {
    override fun invoke(reader: ResponseReader.ListItemReader): AppSettingsQuery.ServiceTypeList {
        // The lambda's reader shadows the parameter and reads that element's own fields.
        return reader.readObject { reader ->
            AppSettingsQuery.ServiceTypeList.invoke(reader)
        }
    }
}
