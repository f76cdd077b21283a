/*
 * Per-item list callback: reads the element as a nested object, letting MainInfoPromotionReader1
 * build the Promotion from its fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageExtraQueryMainInfoCompanionInvokePromotionsClosure1x1 : (ResponseReader.ListItemReader) -> Android_salePage_extraQuery.Promotion {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.Promotion = reader.readObject(MainInfoPromotionReader1)
}
