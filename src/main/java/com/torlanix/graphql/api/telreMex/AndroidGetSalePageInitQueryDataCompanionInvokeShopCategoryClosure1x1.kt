/*
 * Wraps ShopCategory's companion invoke as a Function1 object, so code that expects a
 * reader-to-value function can parse a shop category from a ResponseReader without a lambda.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
object AndroidGetSalePageInitQueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<ResponseReader, Android_getSalePageInitQuery.ShopCategory> {
  override fun invoke(reader: ResponseReader): Android_getSalePageInitQuery.ShopCategory = Android_getSalePageInitQuery.ShopCategory.invoke(reader)

}
