/*
 * Adapts a list-item reader to layout template parsing: invoke asks the item reader for a nested
 * object and hands DataLayoutTemplateReader the object reader, which then builds the
 * LayoutTemplate through its companion invoke.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
object AndroidGetSalePageInitQueryDataCompanionInvokeLayoutTemplateClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSalePageInitQuery.LayoutTemplate> {
  // Reads one list item as a nested layout template object.
  override fun invoke(reader: ResponseReader.ListItemReader): Android_getSalePageInitQuery.LayoutTemplate =
      reader.readObject<Android_getSalePageInitQuery.LayoutTemplate>(DataLayoutTemplateReader)
}
