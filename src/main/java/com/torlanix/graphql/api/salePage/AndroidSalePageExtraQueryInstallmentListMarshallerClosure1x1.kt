package com.torlanix.graphql.api.salePage

import e.d.a.g.t.u

/**
 * A null list writes no items; null strings are passed through to the writer unchanged, so
 * positions are kept.
 */
object AndroidSalePageExtraQueryInstallmentListMarshallerClosure1x1 : (List<String?>?, u.a) -> Unit {
    override fun invoke(list: List<String?>?, listItemWriter: u.a) {
        if (list != null) {
            for (item in list) listItemWriter.a(item)
        }
    }
}
