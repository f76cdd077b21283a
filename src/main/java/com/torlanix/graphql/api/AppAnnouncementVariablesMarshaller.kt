/*
 * Writes the four query variables to an InputFieldWriter, reading each value from the query held
 * by the variables object.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AppAnnouncementVariablesMarshaller(val variables: AppAnnouncementQueryVariablesClosure): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // shopId is written as an Int and the other three as strings; the names match the keys in
        // valueMap.
        writer.writeInt("shopId", variables.query.shopId)
        writer.writeString("platform", variables.query.platform)
        writer.writeString("appVersion", variables.query.appVersion)
        writer.writeString("osVersion", variables.query.osVersion)
    }
}
