package com.torlanix.graphql.api.ixrorix

import e.d.a.g.t.q

object AndroidGetJalriRelQueryWorkContentCompanionInvokeWorksClosure1x1 : Function1<q.a, Android_getJalriRelQuery.Work1> {
    override operator fun invoke(reader: q.a): Android_getJalriRelQuery.Work1 {
        // Each list element is read as a nested object and converted to Work1 by the inner
        // closure.
        return reader.b(com.torlanix.graphql.api.ixrorix.AndroidGetJalriRelQueryWorkContentCompanionInvokeWorksClosure1x1x1)
    }
}
