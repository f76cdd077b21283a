/*
 * Reads one element of a list of Data1 objects: the list item is opened as an object, and its
 * nested reader is handed to Data1Reader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsHeaderQueryHeaderCompanionInvokeDataClosure1x1 : Function1<ResponseReader.ListItemReader, GetCmsHeaderQuery.Data1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetCmsHeaderQuery.Data1 {
        return reader.readObject(Data1Reader)
    }
}
