package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Top-level response mapper: turns the whole reader into one Data.
 */
class GetLayoutTemplateQueryResponseFieldMapperInlinedInvokeClosure : n<GetLayoutTemplateQuery.Data> {
    override fun map(reader: q): GetLayoutTemplateQuery.Data {
        return GetLayoutTemplateQuery.Data.invoke(reader)
    }
}
