package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
/**
 * Reads the sale page list object nested in a shop category, by passing the reader to
 * TelreMex.invoke.
 */
object AndroidGetSalePageInitQueryShopCategoryCompanionInvokeTelreMexClosure1x1 : Function1<ResponseReader, Android_getSalePageInitQuery.TelreMex> {
  override fun invoke(reader: ResponseReader): Android_getSalePageInitQuery.TelreMex = Android_getSalePageInitQuery.TelreMex.invoke(reader)

}
