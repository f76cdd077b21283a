/*
 * A singleton function value that wraps the companion invoke of LayoutTemplate; the list item
 * reader uses it to build each LayoutTemplate.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object LayoutTemplateReader : Function1<ResponseReader, GetLayoutTemplateQuery.LayoutTemplate> {
    override fun invoke(reader: ResponseReader): GetLayoutTemplateQuery.LayoutTemplate {
        return GetLayoutTemplateQuery.LayoutTemplate.invoke(reader)
    }
}
