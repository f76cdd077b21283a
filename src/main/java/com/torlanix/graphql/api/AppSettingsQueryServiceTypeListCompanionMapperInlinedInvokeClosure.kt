/*
 * Adapts ServiceTypeList.invoke to ResponseFieldMapper, so a ServiceTypeList can be built from a
 * response reader by a mapper that holds no state and only delegates.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryServiceTypeListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.ServiceTypeList> {
    override fun map(responseReader: ResponseReader): AppSettingsQuery.ServiceTypeList {
        return AppSettingsQuery.ServiceTypeList.invoke(responseReader)
    }
}
