package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Per-item list callback: reads each installment list element as an object through
 * MainInfoInstallmentListReader1.
 */
object AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListClosure1x1 : (q.ListItemReader) -> Android_salePage_extraQuery.InstallmentList {
    override fun invoke(reader: q.ListItemReader): Android_salePage_extraQuery.InstallmentList = reader.readObject(MainInfoInstallmentListReader1)
}
