/*
 * Writes each category list entry as an object through that entry's own marshaller, in list order.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryShopCategoryListMarshallerClosure1x1 : Function2<List<Android_getSidebarQuery.CategoryList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(shopCategoryList: List<Android_getSidebarQuery.CategoryList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null entry hands writeObject a null marshaller.
        shopCategoryList?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
