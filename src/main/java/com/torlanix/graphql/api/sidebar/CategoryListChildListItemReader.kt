/*
 * Turns the nested ResponseReader that readObject supplies for a category list item into a
 * ChildList1 via its companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryListChildListItemReader : Function1<ResponseReader, Android_getSidebarQuery.ChildList1> {
    override fun invoke(reader: ResponseReader): Android_getSidebarQuery.ChildList1 =
            Android_getSidebarQuery.ChildList1.invoke(reader)
}
