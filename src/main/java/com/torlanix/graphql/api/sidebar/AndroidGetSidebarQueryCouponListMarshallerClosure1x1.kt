package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.u

/**
 * Writes each Feed of a coupon list; a null list writes nothing at all.
 */
object AndroidGetSidebarQueryCouponListMarshallerClosure1x1 :
        Function2<List<Android_getSidebarQuery.Feed?>?, u.a, Unit> {
    override fun invoke(
        list: List<Android_getSidebarQuery.Feed?>?,
        listItemWriter: u.a
    ): Unit {
        // Null feeds are written as null marshallers so that list order and length are kept.
        list?.forEach { it ->
            listItemWriter.d(it?.marshaller())
        }
    }
}
