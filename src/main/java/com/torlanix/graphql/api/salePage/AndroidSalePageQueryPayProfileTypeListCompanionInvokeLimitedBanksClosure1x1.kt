package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one limited bank entry as a string.
object AndroidSalePageQueryPayProfileTypeListCompanionInvokeLimitedBanksClosure1x1 :
    (ResponseReader.ListItemReader) -> String {

    /**
     * Each limited bank entry is taken as a plain string, not a nested object.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
