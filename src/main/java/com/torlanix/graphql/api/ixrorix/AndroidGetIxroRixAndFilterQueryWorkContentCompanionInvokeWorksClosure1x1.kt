/*
 * Reads one Work element of a response list: the item reader reads a nested object, and WorkReader
 * builds the Work from it.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryWorkContentCompanionInvokeWorksClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getIxroRixAndFilterQuery.Work> {

    override fun invoke(reader: ResponseReader.ListItemReader): Android_getIxroRixAndFilterQuery.Work =
            reader.readObject<Android_getIxroRixAndFilterQuery.Work>(WorkReader)
}
