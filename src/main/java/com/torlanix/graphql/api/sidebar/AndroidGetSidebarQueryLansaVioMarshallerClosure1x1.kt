/*
 * Writes each promotion entry as an object through that entry's own marshaller, in list order.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryLansaVioMarshallerClosure1x1 : Function2<List<Android_getSidebarQuery.PromotionList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(promotionList: List<Android_getSidebarQuery.PromotionList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null entry hands writeObject a null marshaller.
        promotionList?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
