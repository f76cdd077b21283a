package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class SalePageMapper : n<Android_salePage_extraQuery.SalePage> {
    /**
     * Stateless; SalePage fields are read by SalePage.invoke on this same reader.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.SalePage {
        return Android_salePage_extraQuery.SalePage.invoke(responseReader)
    }
}
