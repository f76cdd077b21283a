/*
 * Writes a nullable list of Data1 values to a response list writer, one object per element, in
 * list order.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object GetCmsHeaderQueryHeaderMarshallerClosure1x1 : Function2<List<GetCmsHeaderQuery.Data1?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<GetCmsHeaderQuery.Data1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list skips the loop, so no items are written.
        if (list != null) {
            for (item in list) {
                // A null element is not skipped: writeObject is still called for it, with a null
                // marshaller.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
