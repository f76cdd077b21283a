/*
 * Reads one ChildList list element: readObject on the item reader supplies a nested
 * ResponseReader, which CustomLinkListChildListItemReader turns into a ChildList.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCustomLinkListCompanionInvokeChildListClosure1x1 :
        Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.ChildList> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.ChildList =
            reader.readObject(CustomLinkListChildListItemReader)
}
