/*
 * Turns the nested ResponseReader that readObject supplies for a custom link list item into a
 * ChildList via its companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object CustomLinkListChildListItemReader : Function1<ResponseReader, Android_getSidebarQuery.ChildList> {
    override fun invoke(reader: ResponseReader): Android_getSidebarQuery.ChildList =
            Android_getSidebarQuery.ChildList.invoke(reader)
}
