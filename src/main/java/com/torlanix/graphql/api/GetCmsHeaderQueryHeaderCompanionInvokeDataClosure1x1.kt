package com.torlanix.graphql.api

import e.d.a.g.t.q

/**
 * Reads one list item as a Data1 object; the item itself may be null.
 */
object GetCmsHeaderQueryHeaderCompanionInvokeDataClosure1x1 : Function1<q.a, GetCmsHeaderQuery.Data1?> {
    override fun invoke(reader: q.a): GetCmsHeaderQuery.Data1? {
        return reader.b(Data1Reader)
    }
}
