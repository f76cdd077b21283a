/*
 * Parses a FreeShippingTypeTag from a ResponseReader by delegating to the type's companion invoke,
 * wrapped as a singleton function object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageExtraQueryMainInfoCompanionInvokeFreeShippingTypeTagClosure1x1 : (ResponseReader) -> Android_salePage_extraQuery.FreeShippingTypeTag {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.FreeShippingTypeTag = Android_salePage_extraQuery.FreeShippingTypeTag.invoke(reader)
}
