package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Shared reader for one LayoutTemplate object, used by the list-item reader.
 */
object LayoutTemplateReader : Function1<q, GetLayoutTemplateQuery.LayoutTemplate> {
    override fun invoke(reader: q): GetLayoutTemplateQuery.LayoutTemplate {
        return GetLayoutTemplateQuery.LayoutTemplate.invoke(reader)
    }
}
