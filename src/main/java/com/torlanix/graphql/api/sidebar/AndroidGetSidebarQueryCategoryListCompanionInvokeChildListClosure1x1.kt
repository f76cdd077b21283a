package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Turns each list item reader into a ChildList1 by handing it the shared item reader.
 */
object AndroidGetSidebarQueryCategoryListCompanionInvokeChildListClosure1x1 :
        Function1<q.ListItemReader, Android_getSidebarQuery.ChildList1> {
    override fun invoke(reader: q.ListItemReader): Android_getSidebarQuery.ChildList1 = reader.readObject(CategoryListChildListItemReader)
}
