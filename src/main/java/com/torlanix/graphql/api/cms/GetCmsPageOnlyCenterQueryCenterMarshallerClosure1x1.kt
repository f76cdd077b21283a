/*
 * Writes each Data1 of a list as an object through its marshaller; a null list writes nothing.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseWriter
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Data1

object GetCmsPageOnlyCenterQueryCenterMarshallerClosure1x1 : Function2<List<Data1?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(t: List<Data1?>?, u: ResponseWriter.ListItemWriter) {
        t?.forEach {
            // A null element hands null to writeObject.
            u.writeObject(it?.marshaller())
        }
    }
}
