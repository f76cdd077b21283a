/*
 * Exposes SalePage.invoke as a ResponseFieldMapper, so code that expects a mapper can get a
 * SalePage from a ResponseReader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SalePageMapper : ResponseFieldMapper<Android_salePage_extraQuery.SalePage> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.SalePage {
        return Android_salePage_extraQuery.SalePage.invoke(responseReader)
    }
}
