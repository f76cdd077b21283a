/*
 * Reads one ChildList1 list element: readObject on the item reader supplies a nested
 * ResponseReader, which CategoryListChildListItemReader turns into a ChildList1.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCategoryListCompanionInvokeChildListClosure1x1 :
        Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.ChildList1> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.ChildList1 = reader.readObject(CategoryListChildListItemReader)
}
