/*
 * Wraps GetCmsHeaderQuery.Data1.invoke as a singleton function value, so list item readers can
 * pass it to readObject.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object Data1Reader : Function1<ResponseReader, GetCmsHeaderQuery.Data1> {
    override fun invoke(reader: ResponseReader): GetCmsHeaderQuery.Data1 {
        return GetCmsHeaderQuery.Data1.invoke(reader)
    }
}
