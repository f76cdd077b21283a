package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q

/**
 * Per-item list callback for the bank list: each element is read as a string.
 */
object AndroidSalePageExtraQueryInstallmentListCompanionInvokeBankListClosure1x1 : (q.a) -> String {
    override fun invoke(reader: q.a): String = reader.c()
}
