/*
 * Reads one Work from a list element: readObject opens that element's nested object, and
 * WorkContentWorkReader builds the Work from it.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Work

object AndroidGetIxroRixListQueryWorkContentCompanionInvokeWorksClosure1x1 :
    Function1<ResponseReader.ListItemReader, Work> {

    override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getIxroRixListQuery.Work {
        return reader.readObject(WorkContentWorkReader)
    }
}
