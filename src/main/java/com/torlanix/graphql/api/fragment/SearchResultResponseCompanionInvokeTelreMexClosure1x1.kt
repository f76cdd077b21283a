/*
 * readList calls this once per telreMex element; it reads the element as an object and parses it
 * with TelreMex.invoke.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SearchResultResponseCompanionInvokeTelreMexClosure1x1 :
    (ResponseReader.ListItemReader) -> SearchResultResponse.TelreMex {
    override fun invoke(reader: ResponseReader.ListItemReader): SearchResultResponse.TelreMex {
        return reader.readObject<SearchResultResponse.TelreMex> { reader ->
            SearchResultResponse.TelreMex.invoke(reader)
        }
    }
}
