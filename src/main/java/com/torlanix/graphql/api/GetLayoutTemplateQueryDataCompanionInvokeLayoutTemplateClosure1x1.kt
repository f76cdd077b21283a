/*
 * Reads one element of a LayoutTemplate list: the list item is opened as an object, and its reader
 * is passed to LayoutTemplateReader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object GetLayoutTemplateQueryDataCompanionInvokeLayoutTemplateClosure1x1 : Function1<ResponseReader.ListItemReader, GetLayoutTemplateQuery.LayoutTemplate> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetLayoutTemplateQuery.LayoutTemplate {
        return reader.readObject(LayoutTemplateReader)
    }
}
