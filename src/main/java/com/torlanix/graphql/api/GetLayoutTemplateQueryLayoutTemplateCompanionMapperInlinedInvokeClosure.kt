package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Response mapper that builds one LayoutTemplate from the reader it is given.
 */
class GetLayoutTemplateQueryLayoutTemplateCompanionMapperInlinedInvokeClosure : n<GetLayoutTemplateQuery.LayoutTemplate> {
    override fun map(reader: q): GetLayoutTemplateQuery.LayoutTemplate {
        return GetLayoutTemplateQuery.LayoutTemplate.invoke(reader)
    }
}
