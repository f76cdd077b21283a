/*
 * Holds the variables of an AppAnnouncementQuery, offering them both as a name-to-value map and
 * through AppAnnouncementVariablesMarshaller for writing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AppAnnouncementQueryVariablesClosure(public val query: AppAnnouncementQuery): Operation.Variables() {
    /**
     * Keys here match the field names the marshaller writes; values are read from the query on
     * each call, not cached.
     */
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
        put("shopId", query.shopId)
        put("platform", query.platform)
        put("appVersion", query.appVersion)
        put("osVersion", query.osVersion)
    }

    override fun marshaller(): InputFieldMarshaller = AppAnnouncementVariablesMarshaller(this)
}
