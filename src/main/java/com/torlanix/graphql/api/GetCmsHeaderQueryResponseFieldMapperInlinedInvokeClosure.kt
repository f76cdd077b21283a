package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Top-level response mapper: turns the whole reader into one Data.
 */
class GetCmsHeaderQueryResponseFieldMapperInlinedInvokeClosure : n<GetCmsHeaderQuery.Data> {
    override fun map(reader: q): GetCmsHeaderQuery.Data {
        return GetCmsHeaderQuery.Data.invoke(reader)
    }
}
