package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Per-item list callback for the bank list: each element is read as a string.
 */
object AndroidSalePageExtraQueryInstallmentListCompanionInvokeBankListClosure1x1 : (q.ListItemReader) -> String {
    override fun invoke(reader: q.ListItemReader): String = reader.readString()
}
