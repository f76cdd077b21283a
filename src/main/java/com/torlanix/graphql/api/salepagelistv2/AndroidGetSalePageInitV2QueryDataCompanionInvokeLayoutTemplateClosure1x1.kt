/*
 * Reads one layout template list element by asking the list item reader for a nested object, which
 * LayoutTemplateReader turns into a LayoutTemplate.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSalePageInitV2QueryDataCompanionInvokeLayoutTemplateClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getSalePageInit_v2Query.LayoutTemplate> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getSalePageInit_v2Query.LayoutTemplate = reader.readObject(LayoutTemplateReader)
}
