/*
 * Per-item list callback that reads the current element as a String via the given ListItemReader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageExtraQueryInstallmentListCompanionInvokeBankListClosure1x1 : (ResponseReader.ListItemReader) -> String {
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
