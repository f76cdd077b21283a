/*
 * Writes a list of Data1 items into a ResponseWriter list writer, calling writeObject once for
 * each element in order.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseWriter

object GetCmsPageWithHeaderQueryHeaderMarshallerClosure1x1 : Function2<List<GetCmsPageWithHeaderQuery.Data1?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(`value`: List<GetCmsPageWithHeaderQuery.Data1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing at all.
        if(`value` != null) {
        for(item in `value`) {
        // A null item is not skipped: writeObject receives null for that position.
        listItemWriter.writeObject(item?.marshaller())
        }
        }
    }
}
