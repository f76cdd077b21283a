/*
 * Turns PointsPayPairsList's companion invoke into a ResponseFieldMapper by handing the reader
 * straight to it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryPointsPayPairsListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.PointsPayPairsList> {
    /**
     * The result is exactly what PointsPayPairsList.invoke builds from that reader.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.PointsPayPairsList =
        Android_salePageQuery.PointsPayPairsList.invoke(responseReader)
}
