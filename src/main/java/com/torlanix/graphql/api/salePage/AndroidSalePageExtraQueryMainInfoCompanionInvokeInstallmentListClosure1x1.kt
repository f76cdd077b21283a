/*
 * Per-item list callback: reads the element as a nested object and hands it to
 * MainInfoInstallmentListReader1 to build an InstallmentList.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListClosure1x1 : (ResponseReader.ListItemReader) -> Android_salePage_extraQuery.InstallmentList {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.InstallmentList = reader.readObject(MainInfoInstallmentListReader1)
}
