/*
 * Writes the query's four variables to an InputFieldWriter, reading each from the query during
 * marshal.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class WelcomePageVariablesMarshaller(
    private val query: Android_welcomePageApiQuery
) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // shopId goes out as an integer, the others as strings; names match the Variables valueMap
        // keys.
        writer.writeInt("shopId", query.shopId)
        writer.writeString("appVer", query.appVer)
        writer.writeString("source", query.source)
        writer.writeString("device", query.device)
    }
}
