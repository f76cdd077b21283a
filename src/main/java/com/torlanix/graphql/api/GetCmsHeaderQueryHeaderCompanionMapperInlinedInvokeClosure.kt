package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Response mapper that builds one Header from the reader it is given.
 */
class GetCmsHeaderQueryHeaderCompanionMapperInlinedInvokeClosure : n<GetCmsHeaderQuery.Header> {
    override fun map(reader: q): GetCmsHeaderQuery.Header {
        return GetCmsHeaderQuery.Header.invoke(reader)
    }
}
