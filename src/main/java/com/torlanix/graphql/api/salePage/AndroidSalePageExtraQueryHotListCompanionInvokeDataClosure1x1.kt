/*
 * Per-item list callback: reads one element as a nested object, passing its reader to
 * HotListDataItemReader, which builds the Data1.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageExtraQueryHotListCompanionInvokeDataClosure1x1 : (ResponseReader.ListItemReader) -> Android_salePage_extraQuery.Data1 {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.Data1 = reader.readObject(HotListDataItemReader)
}
