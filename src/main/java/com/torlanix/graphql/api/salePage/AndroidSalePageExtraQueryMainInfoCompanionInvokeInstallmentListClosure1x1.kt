package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q

/**
 * Per-item list callback: reads each installment list element as an object through
 * MainInfoInstallmentListReader1.
 */
object AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListClosure1x1 : (q.a) -> Android_salePage_extraQuery.InstallmentList {
    override fun invoke(reader: q.a): Android_salePage_extraQuery.InstallmentList = reader.b(MainInfoInstallmentListReader1)
}
