package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Response mapper that builds one GetLayoutTemplateQuery Data from the reader.
 */
class GetLayoutTemplateQueryDataCompanionMapperInlinedInvokeClosure : n<GetLayoutTemplateQuery.Data> {
    override fun map(reader: q): GetLayoutTemplateQuery.Data {
        return GetLayoutTemplateQuery.Data.invoke(reader)
    }
}
