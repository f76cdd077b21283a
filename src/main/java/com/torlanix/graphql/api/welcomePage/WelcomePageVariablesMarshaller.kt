package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.f
import e.d.a.g.t.g

import java.io.IOException

/**
 * Writes the query's four variables; names must match those in valueMap.
 */
class WelcomePageVariablesMarshaller(
    private val query: Android_welcomePageApiQuery
) : f {
    @Throws(IOException::class)
    override fun marshal(writer: g) {
        // shopId goes through a different writer method than the three string variables.
        writer.a("shopId", query.shopId)
        writer.writeString("appVer", query.appVer)
        writer.writeString("source", query.source)
        writer.writeString("device", query.device)
    }
}
