/*
 * Builds a Promotion from a ResponseReader via its companion invoke; the promotions item callback
 * uses it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object MainInfoPromotionReader1 : (ResponseReader) -> Android_salePage_extraQuery.Promotion {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.Promotion = Android_salePage_extraQuery.Promotion.invoke(reader)
}
