package com.torlanix.graphql.api.ixrorix

import e.d.a.g.t.u

object AndroidGetJalriRelQueryWorkContentMarshallerClosure1x1 : Function2<List<Android_getJalriRelQuery.Work1?>?, u.a, Unit> {
    override operator fun invoke(`value`: List<Android_getJalriRelQuery.Work1?>?, listItemWriter: u.a) {
        // A null list writes no items; null elements are still written as null entries, keeping
        // positions.
        value?.forEach { listItemWriter.d(it?.marshaller()) }
    }
}
