/*
 * Writes each ShippingType in the list as an object item, using that item's own marshaller; a null
 * list writes nothing and raises no error.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object PayTypeAndShippingTypeListResponseMarshallerClosure1x2 : Function2<List<PayTypeAndShippingTypeListResponse.ShippingType>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(p1: List<PayTypeAndShippingTypeListResponse.ShippingType>?, listItemWriter: ResponseWriter.ListItemWriter) {
        p1?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
