package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Reads one list item as a LayoutTemplate object; the item itself may be null.
 */
object GetLayoutTemplateQueryDataCompanionInvokeLayoutTemplateClosure1x1 : Function1<q.ListItemReader, GetLayoutTemplateQuery.LayoutTemplate> {
    override fun invoke(reader: q.ListItemReader): GetLayoutTemplateQuery.LayoutTemplate {
        return reader.readObject(LayoutTemplateReader)
    }
}
